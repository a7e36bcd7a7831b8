// Stand-in for the app's REST server: the in-memory state of every tenant, built from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * seed.json holds "common" (configuration shared by the tenants: associate objects and fields, the
 * sub-status list, disposition menus, partner resource, value templates) and "tenants" (per partner
 * key: employees, customers, products, stock, tickets ... and overrides of the common keys). Loading
 * expands the compact seed into the entity shapes the app reads (TicketEntity, TicketAssociateValueEntity ...).
 */
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    final Map<String, Tenant> tenants = new LinkedHashMap<>();
    /** session token -> [tenant key, employee id] */
    final Map<String, String[]> sessions = new HashMap<>();
    /** uploaded files: "tenant:uuid/name" -> [contentType, bytes] */
    final Map<String, Object[]> files = new HashMap<>();

    static Store load(File seedFile) throws Exception {
        JsonObject seed = StubServer.GSON.fromJson(Files.readString(seedFile.toPath(), StandardCharsets.UTF_8), JsonObject.class);
        Store store = new Store();
        JsonObject common = seed.getAsJsonObject("common");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tenants").entrySet())
            store.tenants.put(e.getKey(), new Tenant(e.getKey(), common, e.getValue().getAsJsonObject()));
        return store;
    }

    /** The employee of the session cookie, else of username + pass/password in the query (portal and version3 calls). */
    JsonObject employee(StubServer.Req r) {
        String[] s = r.session == null ? null : sessions.get(r.session);
        if (s != null && s[0].equals(r.tenantKey)) return r.tenant.employee(s[1]);
        String user = r.q("username"), pass = r.q("pass").isEmpty() ? r.q("password") : r.q("pass");
        JsonObject e = r.tenant.byUsername(user);
        return e != null && !pass.isEmpty() && pass.equals(str(e, "_password")) ? e : null;
    }

    String openSession(String tenant, JsonObject emp) {
        String token = token(24);
        sessions.put(token, new String[] {tenant, str(emp, "id")});
        return token;
    }

    static final class Tenant {
        final String key;
        final JsonObject seed, common, partnerResource;
        final JsonArray employees, customers, contacts, products, bom, stock, standBy, noc, amc, manuals, serials, tickets, orders, spareRequests;
        final JsonArray objects = new JsonArray(), fields = new JsonArray(), subStatuses = new JsonArray(), values = new JsonArray();
        final JsonArray internalOrders = new JsonArray(), amcSales = new JsonArray(),
                locations = new JsonArray(), qrHistory = new JsonArray(), feedback = new JsonArray(), history = new JsonArray(), mails = new JsonArray();
        final Map<String, JsonObject> otps = new HashMap<>(), feedbackLinks = new HashMap<>();
        final Map<String, JsonArray> drafts = new HashMap<>();
        final Map<String, String> fcmTokens = new HashMap<>();
        long seq = 90000;

        Tenant(String key, JsonObject common, JsonObject seed) {
            this.key = key;
            this.seed = seed;
            this.common = common;
            String now = now();
            employees = arr("employees");
            customers = arr("customers");
            contacts = arr("contacts");
            products = arr("products");
            bom = arr("bom");
            stock = arr("stock");
            standBy = arr("standByStock");
            noc = arr("natureOfComplaint");
            amc = arr("amcContracts");
            manuals = arr("productManuals");
            serials = arr("serials");
            tickets = arr("tickets");
            orders = arr("orders");
            spareRequests = arr("spareRequests");
            partnerResource = common.getAsJsonObject("partnerResource").deepCopy();
            if (seed.has("partnerResource")) seed.getAsJsonObject("partnerResource").entrySet().forEach(e -> partnerResource.add(e.getKey(), e.getValue()));
            long cmId = cfg("cmId").getAsLong();
            for (JsonArray a : List.of(customers, contacts, products, bom, noc, amc, manuals))
                for (JsonElement e : a) if (!e.getAsJsonObject().has("cmId")) e.getAsJsonObject().addProperty("cmId", cmId);
            for (JsonArray a : List.of(customers, contacts))
                for (JsonElement e : a) {
                    e.getAsJsonObject().addProperty("id", e.getAsJsonObject().get("serverId").getAsLong());
                    e.getAsJsonObject().addProperty("lastModificationTime", now);
                }
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                if (!p.has("id")) p.addProperty("id", p.get("serverId").getAsLong());
                p.addProperty("lastModificationTime", now);
            }
            for (JsonElement e : stock) {
                JsonObject s = e.getAsJsonObject(), p = product(str(s, "productId"));
                s.addProperty("id", s.get("serverId").getAsLong());
                s.addProperty("name", str(p, "name"));
                s.addProperty("skuCode", str(p, "skuCode"));
                s.addProperty("rate", p.get("rate").getAsDouble());
                s.addProperty("lastModificationTime", now);
            }
            for (JsonElement e : cfg("associateObjects").getAsJsonArray()) {
                JsonArray o = e.getAsJsonArray();
                JsonObject obj = new JsonObject();
                long id = o.get(0).getAsLong();
                obj.addProperty("id", id);
                obj.addProperty("cmId", cmId);
                obj.addProperty("displayName", o.get(1).getAsString());
                obj.addProperty("enabled", true);
                obj.addProperty("folderId", String.valueOf(id % 100 + 10));
                obj.addProperty("isConversationDependent", false);
                obj.add("lastModificationTime", lmt(new Date()));
                objects.add(obj);
                JsonObject allDefs = cfg("associateFields").getAsJsonObject();
                JsonArray defs = allDefs.has(String.valueOf(id)) ? allDefs.getAsJsonArray(String.valueOf(id))
                        : StubServer.GSON.fromJson("[[\"attr1\",\"Remarks\"]]", JsonArray.class);   // objects without fields: one remark
                int index = 0;
                for (JsonElement d : defs) {
                    JsonArray f = d.getAsJsonArray();
                    String column = f.get(0).getAsString();
                    JsonObject field = new JsonObject();
                    field.addProperty("id", fieldId(id, column));
                    field.addProperty("objectId", id);
                    field.addProperty("cmId", cmId);
                    field.addProperty("columnName", column);
                    field.addProperty("displayName", f.get(1).getAsString());
                    field.addProperty("displayIndex", index++);
                    field.addProperty("enabled", true);
                    field.addProperty("fieldDataType", "string");
                    field.addProperty("fieldType", f.size() > 2 ? f.get(2).getAsString() : "text");
                    if (f.size() > 3) field.addProperty("serializedValue", f.get(3).getAsString());
                    field.add("lastModificationTime", lmt(new Date()));
                    fields.add(field);
                }
            }
            long id = 1;
            for (JsonElement e : cfg("subStatuses").getAsJsonArray()) {
                JsonArray s = e.getAsJsonArray();
                JsonObject d = new JsonObject();
                d.addProperty("id", id++);
                d.addProperty("cmId", cmId);
                d.addProperty("subStatus", s.get(0).getAsString());
                d.addProperty("status", s.get(1).getAsString());
                d.addProperty("name", s.get(2).getAsString());
                d.addProperty("type", "TICKET");
                d.addProperty("action", s.get(1).getAsString().equals("C") ? "CLOSE" : "UPDATE");
                d.addProperty("defaultOption", false);
                d.addProperty("sendFeedbackLink", s.get(1).getAsString().equals("C"));
                d.add("lastModificationTime", lmt(new Date()));
                subStatuses.add(d);
            }
            for (JsonElement e : tickets) expandTicket(e.getAsJsonObject(), now);
            for (JsonElement e : spareRequests) {   // as add-spare-part-requested stores them, by the ticket's assignee
                JsonObject s = e.getAsJsonObject(), emp = employee(str(ticket(str(s, "ticketNumber")), "assignedTo"));
                s.addProperty("cmId", emp.get("cmId").getAsLong());
                s.addProperty("creator_id", emp.get("id").getAsLong());
                s.addProperty("id", ++seq);
                s.addProperty("status", "REQUESTED");
                s.addProperty("_date", when(str(s, "_date")));
            }
            for (JsonElement e : orders) {   // as add-update stores them (no invoice), by the ticket's assignee
                JsonObject o = e.getAsJsonObject(), t = ticket(str(o, "ticketId"));
                double total = 0;
                for (JsonElement d : o.getAsJsonArray("products")) total += num(d.getAsJsonObject(), "rate") * num(d.getAsJsonObject(), "quantity");
                o.addProperty("orderId", ++seq);
                o.addProperty("enquiryId", ++seq);
                o.addProperty("employeeId", str(t, "assignedTo"));
                o.addProperty("customerId", str(t, "mappedCustomerId"));
                o.add("orderInfo", Api.obj("ticket_id", str(t, "ticketNumber")));
                o.addProperty("total", total);
                o.add("invoiceUrl", JsonNull.INSTANCE);
                o.addProperty("createDate", when(str(o, "createDate")));
            }
        }

        /** A tenant key, else the common one. */
        JsonElement cfg(String name) { return seed.has(name) ? seed.get(name) : common.get(name); }

        private JsonArray arr(String name) { return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray(); }

        /** Fills a seed ticket up to TicketEntity and builds its associate values from the value templates. */
        private void expandTicket(JsonObject t, String now) {
            JsonObject emp = employee(str(t, "assignedTo")), cust = find(customers, "serverId", str(t, "mappedCustomerId"));
            JsonObject prod = product(str(t, "productId")), contact = find(contacts, "customerId", str(t, "mappedCustomerId"));
            for (String k : List.of("appointmentDate", "createDate", "nextFollowUpDate")) if (t.has(k)) t.addProperty(k, when(str(t, k)));
            if (t.has("appointmentDate")) t.addProperty("endTime", str(t, "appointmentDate"));
            t.addProperty("id", t.get("serverId").getAsLong());
            t.addProperty("cmId", emp.get("cmId").getAsLong());
            t.addProperty("empId", t.get("assignedTo").getAsLong());
            t.addProperty("assignedBy", emp.has("parentEmpId") ? emp.get("parentEmpId").getAsLong() : 0);
            t.addProperty("contactId", contact == null ? 0 : contact.get("serverId").getAsLong());
            t.addProperty("customerCode", str(cust, "customerCode"));
            t.addProperty("taskAddress", str(cust, "address") + ", " + str(cust, "city"));
            t.addProperty("latitude", str(cust, "latitude"));
            t.addProperty("longitude", str(cust, "longitude"));
            t.addProperty("status", statusOf(str(t, "subStatus")));
            t.addProperty("lastModificationTime", now);
            t.addProperty("version", 1);
            if (!t.has("createDate")) t.addProperty("createDate", now);
            if (!t.has("folderId")) t.addProperty("folderId", 11);
            if (!t.has("taskType")) t.addProperty("taskType", "Service");
            JsonObject templates = cfg("valueTemplates").getAsJsonObject();
            for (Map.Entry<String, JsonElement> tpl : templates.entrySet()) {
                JsonObject v = valueRow(t, tpl.getKey());
                for (Map.Entry<String, JsonElement> a : tpl.getValue().getAsJsonObject().entrySet()) {
                    String src = a.getValue().getAsString(), val = src;
                    if (src.startsWith("customer.")) val = str(cust, src.substring(9));
                    else if (src.startsWith("product.")) val = str(prod, src.substring(8));
                    else if (src.startsWith("ticket.")) val = t.has("_" + src.substring(7)) ? str(t, "_" + src.substring(7)) : str(t, src.substring(7));
                    if (src.equals("ticket.mfg") && val.length() == 4) val = "20" + val;   // the app keeps the QR manufacture month as YYYYMM
                    if (!val.isEmpty()) v.addProperty(a.getKey(), val);
                }
            }
            if (t.has("_values")) for (Map.Entry<String, JsonElement> o : t.getAsJsonObject("_values").entrySet())
                o.getValue().getAsJsonObject().entrySet().forEach(a -> valueRow(t, o.getKey()).add(a.getKey(), a.getValue()));
            history(t, "", str(t, "subStatus"), "Ticket created and assigned to " + str(emp, "name"), emp);
        }

        /** The TicketAssociateValueEntity row of a ticket for an object, created when missing. */
        JsonObject valueRow(JsonObject ticket, String objectId) {
            for (JsonElement e : values) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "associatedWithId").equals(str(ticket, "serverId")) && str(v, "associatedObjectId").equals(objectId)) return v;
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", ++seq);
            v.addProperty("associatedObjectId", Long.parseLong(objectId));
            v.addProperty("associatedWithId", ticket.get("serverId").getAsLong());
            v.addProperty("associatedWithType", "TICKET");
            v.addProperty("cmId", ticket.get("cmId").getAsLong());
            v.addProperty("creatorId", ticket.get("assignedBy").getAsLong());
            v.addProperty("createdTime", now());
            v.addProperty("lastModificationTime", now());
            values.add(v);
            return v;
        }

        void history(JsonObject ticket, String from, String to, String remarks, JsonObject by) {
            JsonObject h = new JsonObject();
            h.addProperty("ticketId", str(ticket, "serverId"));
            h.addProperty("time", now());
            h.addProperty("by", str(by, "name"));
            h.addProperty("from", from);
            h.addProperty("to", to);
            h.addProperty("remarks", remarks);
            history.add(h);
        }

        String statusOf(String subStatus) {
            JsonObject d = find(subStatuses, "subStatus", subStatus);
            return d == null ? null : str(d, "status");
        }

        JsonObject employee(String id) { return find(employees, "id", id); }
        JsonObject byUsername(String u) { return u.isEmpty() ? null : find(employees, "_username", u); }
        JsonObject product(String id) { return find(products, "serverId", id); }
        JsonObject productBySku(String sku) { return find(products, "skuCode", sku); }

        /** A ticket by server id or ticket number. */
        JsonObject ticket(String idOrNumber) {
            JsonObject t = find(tickets, "serverId", idOrNumber);
            return t != null ? t : find(tickets, "ticketNumber", idOrNumber);
        }
    }

    // ---- small JSON helpers ------------------------------------------------------------------------------

    static String str(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) return "";
        JsonElement e = o.get(f);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String f) {
        try { return Double.parseDouble(str(o, f)); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject find(JsonArray a, String f, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), f).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Public copies: keys starting with "_" are internal. */
    static JsonArray pub(Iterable<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            JsonObject c = new JsonObject();
            o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue()); });
            out.add(c);
        }
        return out;
    }

    static List<JsonObject> all(JsonArray a) { return filter(a, o -> true); }

    /** Field ids are derived from the object and the column: object 102, attr5 -> 10205; textarea2 -> 10252. */
    static long fieldId(long objectId, String column) {
        int n = Integer.parseInt(column.replaceAll("\\D", ""));
        return objectId * 100 + (column.startsWith("textarea") ? 50 + n : n);
    }

    /** Seed dates relative to today: "+1d 10:30" is tomorrow 10:30:00; other values are kept. */
    static String when(String v) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([+-]\\d+)d (\\d\\d):(\\d\\d)").matcher(v);
        if (!m.matches()) return v;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1).replace("+", "")));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
        c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
        c.set(Calendar.SECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** java.util.Date's field shape, as the app's LastModificationTime reads it. */
    @SuppressWarnings("deprecation")
    static JsonObject lmt(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        JsonObject o = new JsonObject();
        o.addProperty("date", c.get(Calendar.DAY_OF_MONTH));
        o.addProperty("day", c.get(Calendar.DAY_OF_WEEK) - 1);
        o.addProperty("hours", c.get(Calendar.HOUR_OF_DAY));
        o.addProperty("minutes", c.get(Calendar.MINUTE));
        o.addProperty("month", c.get(Calendar.MONTH));
        o.addProperty("nanos", 0);
        o.addProperty("seconds", c.get(Calendar.SECOND));
        o.addProperty("time", d.getTime());
        o.addProperty("timezoneOffset", d.getTimezoneOffset());
        o.addProperty("year", c.get(Calendar.YEAR) - 1900);
        return o;
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }
}
