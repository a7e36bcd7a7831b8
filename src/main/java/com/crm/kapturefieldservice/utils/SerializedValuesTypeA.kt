/*
 * Holds fixed catalogues of service codes (symptom, section, defect, repair and call type), each a
 * read-only list of SerializedDataTypeA entries that pair a descriptive string with a shorter code
 * string. It also provides helpers that turn a catalogue into plain string lists or translate one
 * field of an entry into the other. A caller chooses a catalogue, passes it to one of the four
 * functions, and gets back either every value of one field in catalogue order or a single matching
 * value. The lists are built once, when the object is first accessed, and the shown code never
 * changes them, so every call sees the same contents in the same order. Lookups are exact string
 * comparisons over whichever list is passed in, so the same code can resolve to different entries
 * depending on the catalogue chosen.
 */
package com.crm.kapturefieldservice.utils

import com.crm.kapturefieldservice.api.data.model.serializedDataTypeA.SerializedDataTypeA

/**
 * Kotlin object, so there is one shared instance, initialised on first access. Its only state is
 * the five list references, and none of the functions below modify them. Each function depends
 * only on its arguments, so the functions can be called in any order.
 */
object SerializedValuesTypeA {

    /**
     * Each entry's first argument repeats the code, then a dash, then the text. The second
     * argument is the bare code, for example "140-Abnormal noise" paired with "140". Codes made
     * only of digits come first, followed by mixed letter-and-digit codes, and this written order
     * is what getSerializedLabelId and getSerializedLabels return. A few first arguments have a
     * space before the dash, such as "719 -Error message display". Any lookup on the field filled
     * from the first argument must match that exact text, space included. The code "132" also
     * appears in sectionCodes with different text.
     */
    val symptomCodes: List<SerializedDataTypeA> = listOf(
        SerializedDataTypeA("111-No power", "111"),
        SerializedDataTypeA("114-No power when using rechargeable batteries", "114"),
        SerializedDataTypeA("117-Short operation time / short battery life", "117"),
        SerializedDataTypeA("118-Power-off function not working", "118"),
        SerializedDataTypeA("119-No switch-on from standby", "119"),
        SerializedDataTypeA("121-No battery charging", "121"),
        SerializedDataTypeA("130-Display function problem", "130"),
        SerializedDataTypeA("132-Faulty lamp / LED operation", "132"),
        SerializedDataTypeA("140-Abnormal noise", "140"),
        SerializedDataTypeA("150-Remote control problem", "150"),
        SerializedDataTypeA("160-Physical damage", "160"),
        SerializedDataTypeA("161-Damaged / deformed cabinet / panel / glass", "161"),
        SerializedDataTypeA("162-Damaged handle / Clip / transport strap", "162"),
        SerializedDataTypeA("165-Damaged seal", "165"),
        SerializedDataTypeA("175-Programming / user adjustment problem", "175"),
        SerializedDataTypeA("181-Test and check", "181"),
        SerializedDataTypeA("182-General overhaul", "182"),
        SerializedDataTypeA("186-Wrong product in carton", "186"),
        SerializedDataTypeA("187-Wrong or missing accessory", "187"),
        SerializedDataTypeA("190-Smell", "190"),
        SerializedDataTypeA("611-No rotation of motor / disc / swivel", "611"),
        SerializedDataTypeA("640-Mechanical noise", "640"),
        SerializedDataTypeA("642-Motor noise", "642"),
        SerializedDataTypeA("650-Mechanical instability", "650"),
        SerializedDataTypeA("653-Vibrating / jumping", "653"),
        SerializedDataTypeA("654-Part(s) loose", "654"),
        SerializedDataTypeA("670-Mechanical operation problem", "670"),
        SerializedDataTypeA("690-Damaged door / lid", "690"),
        SerializedDataTypeA("719 -Error message display", "719"),
        SerializedDataTypeA("740 -Keyboard / pointing device / touchscreen", "740"),
        SerializedDataTypeA("781 -USB interface problem", "781"),
        SerializedDataTypeA("11A-Powers up but no operation", "11A"),
        SerializedDataTypeA("11C-Blowing external (mains) fuse", "11C"),
        SerializedDataTypeA("11D-Set switches off by itself", "11D"),
        SerializedDataTypeA("11F-Not operating", "11F"),
        SerializedDataTypeA("11G-No automatic switch on / off", "11G"),
        SerializedDataTypeA("16E-External surface damage (bubbling / peeling / rust", "16E"),
        SerializedDataTypeA("16K-Foreign substance on / in unit", "16K"),
        SerializedDataTypeA("16P-Damaged accessory", "16P"),
        SerializedDataTypeA("16R-Discolouration", "16R"),
        SerializedDataTypeA("17B-Electric shock / static discharge", "17B"),
        SerializedDataTypeA("17E-Error code / signal appears in display", "17E"),
        SerializedDataTypeA("17S-Temperature not adjustable", "17S"),
        SerializedDataTypeA("17W-Accessory doesn't work", "17W"),
        SerializedDataTypeA("18A-Colour mismatch", "18A"),
        SerializedDataTypeA("18B-Battery mounting problem", "18B"),
        SerializedDataTypeA("18Z-Symptom not available", "18Z"),
        SerializedDataTypeA("19X-Other specific smell problem", "19X"),
        SerializedDataTypeA("61C-Open / close problem of door / panel / drawer / tr", "61C"),
        SerializedDataTypeA("62C-Faulty automatic cord rewinder", "62C"),
        SerializedDataTypeA("69B-Damaged hinge", "69B"),
        SerializedDataTypeA("C12-Heating element does not work", "C12"),
        SerializedDataTypeA("C18-Grill defective", "C18"),
        SerializedDataTypeA("C1D-No cleaning cycle", "C1D"),
        SerializedDataTypeA("C2A-Baking time too long", "C2A"),
        SerializedDataTypeA("C32-Food burnt", "C32"),
        SerializedDataTypeA("J11-No kneading", "J11"),
        SerializedDataTypeA("J12-No blending", "J12"),
        SerializedDataTypeA("J13-No beating (beating whisk)", "J13"),
        SerializedDataTypeA("J14-No mixing", "J14"),
        SerializedDataTypeA("J15-No chopping", "J15"),
        SerializedDataTypeA("J17-No slicing", "J17"),
        SerializedDataTypeA("J18-No mincing", "J18"),
        SerializedDataTypeA("J21-Insufficient kneading", "J21"),
        SerializedDataTypeA("J22-Insufficient blending", "J22"),
        SerializedDataTypeA("J23-Insufficient beating (beating whisk)", "J23"),
        SerializedDataTypeA("J24-Insufficient mixing", "J24"),
        SerializedDataTypeA("J25-Insufficient chopping", "J25"),
        SerializedDataTypeA("J26-Insufficient latching (rotary arm)", "J26"),
        SerializedDataTypeA("J27-Insufficient slicing", "J27"),
        SerializedDataTypeA("J28-Insufficient mincing", "J28"),
        SerializedDataTypeA("K11-No heating", "K11"),
        SerializedDataTypeA("L11-Brush drive doesn't work", "L11"),
        SerializedDataTypeA("L12-No suction", "L12"),
        SerializedDataTypeA("L20-Operational problem", "L20"),
        SerializedDataTypeA("L21-Floor nozzle problem", "L21"),
        SerializedDataTypeA("L22-Faulty Beater Brush operation", "L22"),
        SerializedDataTypeA("L23-Suction not adjustable", "L23"),
        SerializedDataTypeA("L24-Doesn't find base station (robot vacuum cleaner)", "L24"),
        SerializedDataTypeA("L25-No edge and stair recognition (robot vacuum clean", "L25"),
        SerializedDataTypeA("L30-Poor cleaning performance / results", "L30"),
        SerializedDataTypeA("L31-Bad cleaning performance", "L31"),
        SerializedDataTypeA("L32-Bad moving", "L32"),
        SerializedDataTypeA("L33-Insufficient suction", "L33"),
        SerializedDataTypeA("L34-Exhaust air too hot", "L34"),
        SerializedDataTypeA("L3X-Other poor cleaning performance / results probl", "L3X"),
        SerializedDataTypeA("L50-Leakage", "L50"),
        SerializedDataTypeA("L51-Air leakage", "L51"),
        SerializedDataTypeA("L52-Water leakage", "L52"),
        SerializedDataTypeA("L53-Dust emission", "L53"),
        SerializedDataTypeA("L60-Damaged parts", "L60"),
        SerializedDataTypeA("L61-Dust bag defect", "L61"),
        SerializedDataTypeA("L62-Accessory locking problem", "L62"),
        SerializedDataTypeA("L63-Curve tube problem", "L63"),
        SerializedDataTypeA("L64-Drive belt damaged", "L64"),
        SerializedDataTypeA("M11-Pump doesn't work", "M11"),
        SerializedDataTypeA("M12-No spray (water or steam)", "M12"),
        SerializedDataTypeA("M13-No steam production", "M13"),
        SerializedDataTypeA("M15-Steam selection does not work", "M15"),
        SerializedDataTypeA("M21-Insufficient steam pressure", "M21"),
        SerializedDataTypeA("M22-Too much steam", "M22"),
        SerializedDataTypeA("M23-Continuous steaming", "M23"),
        SerializedDataTypeA("M24-Too fast water consumption", "M24"),
        SerializedDataTypeA("M25-Handle too hot", "M25"),
        SerializedDataTypeA("M26-Hose too hot", "M26"),
        SerializedDataTypeA("M32-Drop water out soleplate", "M32"),
        SerializedDataTypeA("M33-Burns or scorches clothes", "M33"),
        SerializedDataTypeA("M34-Bad gliding", "M34"),
        SerializedDataTypeA("M35-Scaling soleplate / boiler", "M35"),
        SerializedDataTypeA("M36-Brown spots / stains on the clothes", "M36"),
        SerializedDataTypeA("M37-Difficult to fill", "M37"),
        SerializedDataTypeA("M38-Condensation", "M38"),
        SerializedDataTypeA("M39-Soleplate stain, cannot be cleaned", "M39"),
        SerializedDataTypeA("M3A-White particles come out of base / soleplate", "M3A"),
        SerializedDataTypeA("M3B-Does not remove wrinkles", "M3B"),
        SerializedDataTypeA("M3D-Printing wears off", "M3D"),
        SerializedDataTypeA("M3E-Handle sharp edges", "M3E"),
        SerializedDataTypeA("M41-Unstable table", "M41"),
        SerializedDataTypeA("M51-Water leakage", "M51"),
        SerializedDataTypeA("M52-Steam leakage", "M52"),
        SerializedDataTypeA("M53-Water runs out of water tank", "M53"),
        SerializedDataTypeA("M54-Steam leaks from the generator", "M54"),
        SerializedDataTypeA("M56-Water runs out of generator", "M56"),
        SerializedDataTypeA("M57-Water-/ damp leakage on damp hose", "M57"),
        SerializedDataTypeA("M65-Soleplate coating peel off/wear", "M65"),
        SerializedDataTypeA("M66-Steam hose/hose-cord damaged/frayed", "M66"),
        SerializedDataTypeA("N10-No function", "N10"),
        SerializedDataTypeA("N12-No hot drink", "N12"),
        SerializedDataTypeA("N13-Grinder does not work", "N13"),
        SerializedDataTypeA("N14-Pump doesn't work", "N14"),
        SerializedDataTypeA("N15-The coffee does not flow", "N15"),
        SerializedDataTypeA("N17-Capsule or disk does not fit", "N17"),
        SerializedDataTypeA("N18-No milk froth production", "N18"),
        SerializedDataTypeA("N21-Time too long", "N21"),
        SerializedDataTypeA("N22-Insufficient froth", "N22"),
        SerializedDataTypeA("N23-Too much froth", "N23"),
        SerializedDataTypeA("N24-Pressure too high", "N24"),
        SerializedDataTypeA("N25-Pressure too low", "N25"),
        SerializedDataTypeA("N26-Problem with descaling program", "N26"),
        SerializedDataTypeA("N27-Problem with cleaning program", "N27"),
        SerializedDataTypeA("N29-Beverage outlet instable", "N29"),
        SerializedDataTypeA("N2A-Milk froth outlet instable", "N2A"),
        SerializedDataTypeA("N2B-Reverse liquid in water tank", "N2B"),
        SerializedDataTypeA("N2D-Wrong volume dispensed", "N2D"),
        SerializedDataTypeA("N2E-Problem with filter holder", "N2E"),
        SerializedDataTypeA("N2F-Overflowing", "N2F"),
        SerializedDataTypeA("N2G-Splashing", "N2G"),
        SerializedDataTypeA("N2H-Dripping", "N2H"),
        SerializedDataTypeA("N31-Bad taste beverage", "N31"),
        SerializedDataTypeA("N32-Coffee powder in cup or coffee pot", "N32"),
        SerializedDataTypeA("N33-Bad grinding", "N33"),
        SerializedDataTypeA("N34-Drip tray full too fast", "N34"),
        SerializedDataTypeA("N35-Coffee too thin", "N35"),
        SerializedDataTypeA("N36-Coffee too strong", "N36"),
        SerializedDataTypeA("N37-Coffee powder in appliance", "N37"),
        SerializedDataTypeA("N38-Coffee pomace too muddy", "N38"),
        SerializedDataTypeA("N3A-Milk not hot enough (Milk preparing accessory)", "N3A"),
        SerializedDataTypeA("N3B-Mixed drink too cold", "N3B"),
        SerializedDataTypeA("N3C-Milk froth too cold", "N3C"),
        SerializedDataTypeA("N3D-Insufficient milk froth consistency", "N3D"),
        SerializedDataTypeA("N3E-Insufficient coffee cream", "N3E"),
        SerializedDataTypeA("N3F-Incorrect mixed beverage", "N3F"),
        SerializedDataTypeA("N50-Beverage leakage", "N50")
        )
    /**
     * Most entries follow the same "CODE-text" pattern as symptomCodes, but not all. The entry
     * with code "G01" has text without any code prefix, and the entry "LDG mechanism" has no dash.
     * The helpers below never split these strings; they compare whole strings only. Code that
     * derives a code by cutting the first argument at the dash would therefore get different
     * results from these entries than from their second argument.
     */
    val sectionCodes: List<SerializedDataTypeA> = listOf(
        SerializedDataTypeA("132-Customer did not read Instruction Manual", "132"),
        SerializedDataTypeA("231-After checking symptom not found", "231"),
        SerializedDataTypeA("331-Difficulty operating the set", "331"),
        SerializedDataTypeA("B01-Filter holder", "B01"),
        SerializedDataTypeA("CBT-Cabinet", "CBT"),
        SerializedDataTypeA("CHA-Chassis", "CHA"),
        SerializedDataTypeA("CTR-Control panel", "CTR"),
        SerializedDataTypeA("DDC-Display Drive circuit", "DDC"),
        SerializedDataTypeA("F01-Bag", "F01"),
        SerializedDataTypeA("F02-Handle", "F02"),
        SerializedDataTypeA("F03-Hosepipe", "F03"),
        SerializedDataTypeA("F04-Nozzle", "F04"),
        SerializedDataTypeA("F05-Tube", "F05"),
        SerializedDataTypeA("F06-Communication interface", "F06"),
        SerializedDataTypeA("F07-Base station", "F07"),
        SerializedDataTypeA("F08-Movement sensor", "F08"),
        SerializedDataTypeA("FAN-Fan  / cooling", "FAN"),
        SerializedDataTypeA("FMW-Firmware", "FMW"),
        SerializedDataTypeA("Control / Front / top panel", "G01"),
        SerializedDataTypeA("G05-Selector switch", "G05"),
        SerializedDataTypeA("G07-Indicator lamps / LED", "G07"),
        SerializedDataTypeA("G08-Wiring", "G08"),
        SerializedDataTypeA("G09-Terminal", "G09"),
        SerializedDataTypeA("G12-Main control PCB / Circuit board / Control panel", "G12"),
        SerializedDataTypeA("G13-Motor control PCB / Main circuit board", "G13"),
        SerializedDataTypeA("G16-Microswitch", "G16"),
        SerializedDataTypeA("G17-Door/Lid switch", "G17"),
        SerializedDataTypeA("G18-Heating element / Upper grill element / Browner", "G18"),
        SerializedDataTypeA("G22-Motor", "G22"),
        SerializedDataTypeA("G24-Motor overheat/overload protection", "G24"),
        SerializedDataTypeA("G30-Tub/Door seal / Gasket", "G30"),
        SerializedDataTypeA("G33-Water system / Hoses", "G33"),
        SerializedDataTypeA("G34-Filter/Manifold / Outlet filter", "G34"),
        SerializedDataTypeA("G36-Water inlet valve", "G36"),
        SerializedDataTypeA("G37-Inlet hose", "G37"),
        SerializedDataTypeA("G40-Thermostats", "G40"),
        SerializedDataTypeA("G46-Side panel", "G46"),
        SerializedDataTypeA("G47-Base/Bottom frame / Casing/wrapper / Housing / Bod", "G47"),
        SerializedDataTypeA("G48-Feet/roller feet / wheel", "G48"),
        SerializedDataTypeA("G49-Top panel / Upper cover panel", "G49"),
        SerializedDataTypeA("G50-Door and door parts / lid / Glass / Outer glass", "G50"),
        SerializedDataTypeA("G53-Hinge", "G53"),
        SerializedDataTypeA("G56-Handle", "G56"),
        SerializedDataTypeA("G57-Glass/plastic/Wire shelves & Flap trim", "G57"),
        SerializedDataTypeA("G61-Wrong usage", "G61"),
        SerializedDataTypeA("G64-Accessories", "G64"),
        SerializedDataTypeA("G68-Battery charger / transformer", "G68"),
        SerializedDataTypeA("G69-Battery", "G69"),
        SerializedDataTypeA("G70-Tank", "G70"),
        SerializedDataTypeA("G72-Electrical pump", "G72"),
        SerializedDataTypeA("G74-Safety valve", "G74"),
        SerializedDataTypeA("G75-Power supply cord", "G75"),
        SerializedDataTypeA("G77-Boiler", "G77"),
        SerializedDataTypeA("G84-Knife / grater / blade / mixing blade", "G84"),
        SerializedDataTypeA("G87-Pot / jug / bowl", "G87"),
        SerializedDataTypeA("G89-Solenoid valve", "G89"),
        SerializedDataTypeA("H11-Upper grill canopy", "H11"),
        SerializedDataTypeA("H12-Tray / Broil pan", "H12"),
        SerializedDataTypeA("K01-bread carrier", "K01"),
        SerializedDataTypeA("K02-grill plate", "K02"),
        SerializedDataTypeA("K03-bunwarmer", "K03"),
        SerializedDataTypeA("LCD-LCD section", "LCD"),
        SerializedDataTypeA("LDG mechanism", "LDG"),
        SerializedDataTypeA("MEM-Memory circuit", "MEM"),
        SerializedDataTypeA("PSU-Power supply", "PSU"),
        SerializedDataTypeA("S01-Soleplate", "S01"),
        SerializedDataTypeA("S02-Steam valve", "S02"),
        SerializedDataTypeA("S03-Water spray / steam spray", "S03"),
        SerializedDataTypeA("S04-Ironing board", "S04"),
        SerializedDataTypeA("S05-Steam cord", "S05"),
        SerializedDataTypeA("SET-Total product", "SET"),
        SerializedDataTypeA("SNS-Sensor unit", "SNS"),
        SerializedDataTypeA("SWA-Software application", "SWA"),
        SerializedDataTypeA("SYS-System control / Logic section", "SYS"),
        SerializedDataTypeA("T02-Gearbox", "T02"),
        SerializedDataTypeA("WIR-Lead wire", "WIR"),
        SerializedDataTypeA("XXX-Cabinet / cosmetic parts", "XXX")
        )
    /**
     * The codes here range from single letters such as "A" to letter-digit pairs such as "F1" and
     * plain numbers such as "12". Several entries repeat, word for word, pairs that are also in
     * sectionCodes: G74, G77, G89, PSU, S02, SET, SWA, SYS, WIR and XXX. A lookup of any of these
     * returns the same text from either list. The code "A" also exists in repairCodes, but there
     * it has different text, so the list passed to a lookup decides which meaning comes back.
     */
    val defectCodes: List<SerializedDataTypeA> = listOf(
        SerializedDataTypeA("1-Software problem (NOT caused by user)", "1"),
        SerializedDataTypeA("3-No problem found (set within spec)", "3"),
        SerializedDataTypeA("4-No problem found - customer misunderstanding", "4"),
        SerializedDataTypeA("7-Incorrectly wired / assembled", "7"),
        SerializedDataTypeA("9-Customer misuse", "9"),
        SerializedDataTypeA("12-Faulty program setting / installation", "12"),
        SerializedDataTypeA("14-Software setup problem", "14"),
        SerializedDataTypeA("A-Worn out (or general mechanical defect)", "A"),
        SerializedDataTypeA("A1-Misoperating", "A1"),
        SerializedDataTypeA("B-Dirty / clogged", "B"),
        SerializedDataTypeA("C-Mechanically misaligned", "C"),
        SerializedDataTypeA("D-Cut / broken", "D"),
        SerializedDataTypeA("E-Deformed", "E"),
        SerializedDataTypeA("F-Snapped", "F"),
        SerializedDataTypeA("F1-Stuck / jammed", "F1"),
        SerializedDataTypeA("F4-Kinked / bent / squeezed", "F4"),
        SerializedDataTypeA("G-Scratched / dented / sharp edges", "G"),
        SerializedDataTypeA("G73-Cord winder", "G73"),
        SerializedDataTypeA("G74-Safety valve", "G74"),
        SerializedDataTypeA("G77-Boiler", "G77"),
        SerializedDataTypeA("G89-Solenoid valve", "G89"),
        SerializedDataTypeA("H-Cracked / peeled / corroded / melted", "H"),
        SerializedDataTypeA("H2-Corroded", "H2"),
        SerializedDataTypeA("H4-Paint / colour mismatch", "H4"),
        SerializedDataTypeA("I-Loose / off / stripped", "I"),
        SerializedDataTypeA("I1-Not welded or glued / broken weld", "I1"),
        SerializedDataTypeA("J-Shaky / unstable", "J"),
        SerializedDataTypeA("J3-Noisy", "J3"),
        SerializedDataTypeA("K-Leaking (mechanical)", "K"),
        SerializedDataTypeA("L-Dry (no lubricant)", "L"),
        SerializedDataTypeA("L3-Condensation", "L3"),
        SerializedDataTypeA("M-Foreign object", "M"),
        SerializedDataTypeA("M1-Blocked / clogged", "M1"),
        SerializedDataTypeA("N-Defective electrical component / module", "N"),
        SerializedDataTypeA("P-Electrically misaligned / wrong setting", "P"),
        SerializedDataTypeA("PSU-Power supply", "PSU"),
        SerializedDataTypeA("Q-Short circuit", "Q"),
        SerializedDataTypeA("R-Open circuit", "R"),
        SerializedDataTypeA("S02-Steam valve", "S02"),
        SerializedDataTypeA("SET-Total product", "SET"),
        SerializedDataTypeA("SWA-Software application", "SWA"),
        SerializedDataTypeA("SYS-System control / Logic section", "SYS"),
        SerializedDataTypeA("T-Bad contact / connection", "T"),
        SerializedDataTypeA("WIR-Lead wire", "WIR"),
        SerializedDataTypeA("W1-Missing solder", "W1"),
        SerializedDataTypeA("W6-Lead wire / flat cable is bent / wrong component position", "W6"),
        SerializedDataTypeA("XXX-Cabinet / cosmetic parts", "XXX"),
        SerializedDataTypeA("Y-Wrong component / module", "Y"),
        SerializedDataTypeA("Z-Missing component / module", "Z")
        )
    /**
     * Three entries share the "A-" text prefix but have the codes "A", "AN" and "AX". For this
     * list, the code at the start of the text is not always the entry's code. Callers that need
     * the code should read the field filled from the second argument rather than take it from the
     * text. Lookups on the text field still tell these three apart because each full text string
     * is different.
     */
    val repairCodes: List<SerializedDataTypeA> = listOf(
        SerializedDataTypeA("1-Software correction / reset", "1"),
        SerializedDataTypeA("2-Software upgrade", "2"),
        SerializedDataTypeA("A-Component Replacement", "A"),
        SerializedDataTypeA("A-New defective part", "AN"),
        SerializedDataTypeA("A-Replacement by a 'scrap' component", "AX"),
        SerializedDataTypeA("B-Mechanical alignment", "B"),
        SerializedDataTypeA("C-Electrical alignment", "C"),
        SerializedDataTypeA("D-Resoldering", "D"),
        SerializedDataTypeA("D1-Refitting / putting back in position (connector / tube …)", "D1"),
        SerializedDataTypeA("E-Cleaning", "E"),
        SerializedDataTypeA("F-Lubrication", "F"),
        SerializedDataTypeA("G-Repaired electrical parts", "G"),
        SerializedDataTypeA("H-Repaired mechanical parts", "H"),
        SerializedDataTypeA("I-Modification requested by manufacturer", "I"),
        SerializedDataTypeA("L-Functional check", "L"),
        SerializedDataTypeA("M-Specification measurement", "M"),
        SerializedDataTypeA("N-Maintenance", "N"),
        SerializedDataTypeA("O-Refurbishing / reconditioning", "O"),
        SerializedDataTypeA("P-Preventive parts replacement", "P"),
        SerializedDataTypeA("Q-Preventive action without parts replacement", "Q"),
        SerializedDataTypeA("U-Explanation for customer", "U"),
        SerializedDataTypeA("Y-Return without repair", "Y"),
        SerializedDataTypeA("Y3-Product transport / forwarding", "Y3"),
        SerializedDataTypeA("Z-Set exchange", "Z"),
        SerializedDataTypeA("Z1-Product exchange (repair too expensive)", "Z1"),
        SerializedDataTypeA("Z2-Product exchange (too many visits / repairs)", "Z2"),
        SerializedDataTypeA("Z3-Product exchange (parts not available)", "Z3"),
        SerializedDataTypeA("Z4-Product exchange (impossible to repair)", "Z4"),
        SerializedDataTypeA("Z5-Product exchange (on request of retailer)", "Z5"),
        SerializedDataTypeA("Z6-Product exchange (on request of manufacturer)", "Z6"),
        SerializedDataTypeA("Z7-Product accessory exchange", "Z7"),
        SerializedDataTypeA("Z8-Product exchange (spare part exhausted)", "Z8"),
        SerializedDataTypeA("Z9-Product exchange (spare part not created)","Z9")
        )
    /**
     * The pattern here is the reverse of the other catalogues. The first argument is a bare name
     * and the second carries the numeric prefix, for example "WS_Repair" paired with
     * "01-WS_Repair". A caller holding only "Home_Repair" must use the lookup that compares
     * against the field filled from the first argument. A caller holding "02-Home_Repair" must use
     * the other lookup.
     */
    val callTypeCode: List<SerializedDataTypeA> = listOf(
        SerializedDataTypeA("WS_Repair", "01-WS_Repair"),
        SerializedDataTypeA("Home_Repair", "02-Home_Repair"),
        SerializedDataTypeA("Demo", "07-Demo"),
        SerializedDataTypeA("Installation", "09-Installation"),
        SerializedDataTypeA("Refund", "11-Refund")
        )

    /**
     * Returns the labelId of every entry, in list order. The result has exactly as many elements
     * as the input: duplicates are kept, and an empty list gives an empty list. The result lines
     * up index by index with getSerializedLabels on the same list. For example, with callTypeCode,
     * index 1 in both results comes from the entry built with "Home_Repair" and "02-Home_Repair".
     * That lets a caller use a position chosen in one result to read the matching value from the
     * other.
     */
    fun getSerializedLabelId(serializedArray: List<SerializedDataTypeA>): List<String> {
        // map builds a new list on every call, so callers get their own list rather than a view of
        // the catalogue. Repeated calls on the same catalogue give equal contents, because the
        // catalogues are never modified.
        return serializedArray.map { it.labelId }
    }
    /**
     * Same shape as getSerializedLabelId, but it collects label instead. Calling both on one
     * catalogue gives two parallel lists of equal length, one value per entry, in the catalogue's
     * written order.
     */
    fun getSerializedLabels(serializedArray: List<SerializedDataTypeA>): List<String> {
        // Nothing is filtered or sorted, so entries whose text does not follow the "CODE-text"
        // pattern (such as "LDG mechanism") appear exactly as written, in their original position.
        return serializedArray.map { it.label }
    }

    /**
     * Returns the label of the first entry in the given list whose labelId equals the argument, or
     * null when nothing matches, including when the list is empty. The comparison is plain String
     * equality: it is case-sensitive, and leading or trailing spaces count. The list decides the
     * meaning. Entries built with "132" as second argument exist in both symptomCodes and
     * sectionCodes with different first arguments, so the same input gives a different result for
     * each list.
     */
    fun getLabelFromLabelId(labelId: String, serializedArray:
    List<SerializedDataTypeA>): String? {
        // find scans from the start and stops at the first match, so the time grows with the list
        // length. If two entries in one list shared a labelId, the later one could never be
        // returned. The safe call ?. turns a missing match into null instead of throwing, so
        // callers must handle null.
        return serializedArray.find { it.labelId == labelId }?.label
    }

    /**
     * Inverse of getLabelFromLabelId: returns the labelId of the first entry whose label equals
     * the argument, or null if there is none. The match is exact, with no trimming or case
     * folding. A label that differs by one space, such as "719-Error message display" instead of
     * "719 -Error message display", yields null. Any string taken from getSerializedLabels on the
     * same list always finds an entry, because every element of that result came from one of the
     * list's entries.
     */
    fun getLabelIdFromLabel(label: String, serializedArray:
    List<SerializedDataTypeA>): String? {
        // A round trip works like this: getLabelIdFromLabel followed by getLabelFromLabelId on the
        // same list returns the original label whenever labelIds in that list are unique. In that
        // case, the first entry with the found labelId is the very entry the label matched. If no
        // label matches, null is returned here, and there is no labelId to look up.
        return serializedArray.find { it.label == label }?.labelId
    }

}
