// Runs inside Maven (gmavenplus-plugin, goal execute, phase initialize, dependency resolution = test).
// 0. the sources that are built: src/main/java and stubs/, less the files that build/excluded-sources.txt names
//    (glob patterns relative to either root; '#' starts a comment), linked into target/staged-sources, which
//    replaces the compile source roots for kapt, kotlinc and javac.
// 1. every resolved artifact of type "aar" is unpacked to target/aar/<g>/<a>-<v>/ and changed IN PLACE into its
//    classes.jar with the "jar" artifact handler (=> on the compile/test class path, scope kept);
//    libs/*.jar inside AARs are added to the resolved set as extra artifacts of the same scope.
// 2. AAR res is sanitized for Debian's aapt2 (Android 10): dirs -v30+ dropped, <macro> expanded, android:lStar removed.
// 3. aapt2 compile (cached per AAR) + aapt2 link (-I framework-res.apk, app res overlays all AAR res) gives
//    target/android/resources.ap_ and R.java for the app package; library R classes are made from each AAR's R.txt
//    with the app's final ids (android.r.mode=rtxt, default) or by --extra-packages (android.r.mode=extra-packages).
//    Packages listed in aar.r.exclude get no generated R (the app ships hand-written ones).
// 4. all R.java are compiled once per resource change into target/android/R.jar, added as a class-path artifact.
// 5. com/android/tools/test_config.properties for Robolectric (binary resources) -> target/generated-test-resources.
import java.util.zip.ZipFile
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def t0 = System.currentTimeMillis()
def P = new Properties(); P.putAll(project.properties); P.putAll(session.userProperties)   // -Dx=y wins over <properties>
def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def frameworkRes = P.getProperty('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
def aapt2 = P.getProperty('android.aapt2', 'aapt2')
def maxResApi = (P.getProperty('android.aapt.maxResApi', '29')) as int
def rMode = P.getProperty('android.r.mode', 'rtxt')   // rtxt | extra-packages
def excludeR = (P.getProperty('aar.r.exclude', '')).split(',')*.trim().findAll { it } as Set

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// Resource folders whose qualifiers need a newer framework than the one aapt links against are dropped
// (e.g. values-v31 referencing android:attr/lStar or @android:color/system_accent1_*).
def apiOf = { String dirName -> def m = dirName =~ /-v(\d+)(?:$|-)/; m.find() ? (m.group(1) as int) : 0 }
def sanitizeRes = { File res ->
    res.listFiles()?.each { d -> if (d.directory && apiOf(d.name) > maxResApi) d.deleteDir() }
    // <macro> (aapt2 of API 31+) is unknown to Debian's aapt2: expand @macro/x references textually, drop the definitions
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
    if (macros) {
        def expand = { String v -> 10.times { v = v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all } }; v }
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def s = f.getText('UTF-8'); def s2 = s.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
            if (s2.contains('@macro/')) s2 = expand(s2)
            if (s2 != s) f.setText(s2, 'UTF-8')
        }
    }
    // attributes of the android namespace newer than API 29, used inside <declare-styleable> of core etc.
    def newer = ['android:lStar']
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            def s = f.getText('UTF-8'); def s2 = s
            newer.each { a -> s2 = s2.replaceAll("<attr name=\"${a}\"\\s*/>", '') }
            if (s2 != s) f.setText(s2, 'UTF-8')
        }
    }
}


// ---- sources ---------------------------------------------------------------------------------------
def staged = new File(target, 'staged-sources')
def excludeFile = new File(base, 'build/excluded-sources.txt')
def patterns = excludeFile.exists() ? excludeFile.readLines('UTF-8').collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } : []
def fs = java.nio.file.FileSystems.default
def matchers = patterns.collect { fs.getPathMatcher('glob:' + it) }
staged.deleteDir(); staged.mkdirs(); new File(target, 'staged-late-sources').deleteDir()
new File(target, 'generated-sources/kapt').deleteDir()   // kapt would read last run's output as input
def nStaged = 0, nExcluded = 0
['src/main/java', 'stubs'].each { rootName ->
    def root = new File(base, rootName)
    if (!root.directory) return
    root.eachFileRecurse { f ->
        if (!f.file || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def rel = root.toPath().relativize(f.toPath())
        if (matchers.any { it.matches(rel) }) { nExcluded++; return }
        // Room's generator writes every DAO of AppDatabase: committed DAO implementations are kept out of
        // kapt's inputs and added after it (see the pom's drop-generated-dao-impls execution).
        def late = rel.toString().endsWith('Dao_Impl.java')
        def link = new File(late ? new File(target, 'staged-late-sources') : staged, rel.toString())
        if (link.exists()) throw new IllegalStateException("two sources at ${rel}")
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath())
        nStaged++
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(staged.path)
log.info("android.groovy: ${nStaged} sources staged, ${nExcluded} excluded by ${excludeFile.name}")

def aars = []            // [artifact, dir, package]
def extra = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
        def res = new File(dir, 'res'); if (res.directory) sanitizeRes(res)
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {   // an AAR without code: give Maven an empty jar
        classes.parentFile.mkdirs()
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def la = new DefaultArtifact(a.groupId, "${a.artifactId}__${lib.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        la.file = lib
        extra << la
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
    aars << [a, dir, pkg]
}
// AARs named in aar.without.pom: the file alone is fetched (no POM read) and its classes.jar goes on the class path
def repoSystem = session.container.lookup(org.eclipse.aether.RepositorySystem)
(P.getProperty('aar.without.pom', '')).split(',')*.trim().findAll { it }.each { coords ->
    def request = new org.eclipse.aether.resolution.ArtifactRequest(new org.eclipse.aether.artifact.DefaultArtifact(coords), project.remoteProjectRepositories, null)
    def aar = repoSystem.resolveArtifact(session.repositorySession, request).artifact
    def dir = new File(aarRoot, "${aar.groupId}/${aar.artifactId}-${aar.version}")
    if (!new File(dir, 'classes.jar').exists()) { dir.deleteDir(); dir.mkdirs(); unzip(aar.file, dir) }
    def la = new DefaultArtifact(aar.groupId, aar.artifactId, aar.version, 'compile', 'jar', null, jarHandler)
    la.file = new File(dir, 'classes.jar')
    extra << la
}
log.info("android.groovy: ${aars.size()} AARs -> classes.jar on the class path, ${extra.size()} libs/*.jar and POM-less AARs added")

// ---- resources -------------------------------------------------------------------------------------
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def genR = new File(target, 'generated-sources/r')
def outDir = new File(target, 'android'); outDir.mkdirs()
def apk = new File(outDir, 'resources.ap_')
// main-scope AARs only (test AARs such as androidx.test:monitor carry no resources we need)
def resAars = aars.findAll { it[0].scope != 'test' && new File(it[1], 'res').directory && new File(it[1], 'res').list().length > 0 }
def pkgs = resAars.collect { it[2] }.findAll { it && !excludeR.contains(it) }.unique()
def appPkg = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find(); it.group(1) }
pkgs.remove(appPkg)

def run = { List cmd, File logFile ->
    def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def outText = proc.inputStream.getText('UTF-8')
    def rc = proc.waitFor()
    logFile.text = cmd.join(' ') + '\n' + outText
    if (rc != 0) throw new IllegalStateException("${cmd[0]} ${cmd[1]} failed (${rc}); see ${logFile}:\n" + outText.readLines().take(40).join('\n'))
}
def newestIn = { File f -> long n = f.lastModified(); if (f.directory) f.eachFileRecurse { n = Math.max(n, it.lastModified()) }; n }
// aapt2 compile: one flat-file zip per res folder (AARs are compiled once and cached)
def compiled = new File(outDir, 'compiled'); compiled.mkdirs()
def compileRes = { File res, String name ->
    def z = new File(compiled, name + '.zip')
    if (!z.exists() || z.lastModified() < newestIn(res)) run([aapt2, 'compile', '--dir', res.path, '-o', z.path], new File(outDir, "compile-${name}.log"))
    z
}
// lowest priority first: AARs in reverse resolution order (transitive ones before the direct ones), app last
def zips = resAars.reverse().collect { compileRes(new File(it[1], 'res'), "${it[0].groupId}_${it[0].artifactId}") }
if (appRes.directory) zips << compileRes(appRes, 'app')
long newest = Math.max(newestIn(manifest), new File(base, 'pom.xml').lastModified())
zips.each { newest = Math.max(newest, it.lastModified()) }
if (appAssets.directory) newest = Math.max(newest, newestIn(appAssets))
aars.findAll { it[0].scope != 'test' && new File(it[1], 'assets').directory }.each { newest = Math.max(newest, newestIn(new File(it[1], 'assets'))) }
def stampR = new File(outDir, '.aapt-ok')
def stampText = "mode=${rMode} exclude=${excludeR} packages=${pkgs}"
if (!stampR.exists() || stampR.lastModified() < newest || stampR.text != stampText || !apk.exists() || !genR.exists()) {
    genR.deleteDir(); genR.mkdirs()
    def cmd = [aapt2, 'link', '-o', apk.path, '-I', frameworkRes, '--manifest', manifest.path, '--java', genR.path,
               '--auto-add-overlay', '--no-version-vectors']
    if (appAssets.directory) cmd += ['-A', appAssets.path]
    aars.findAll { it[0].scope != 'test' && new File(it[1], 'assets').directory }.each { cmd += ['-A', new File(it[1], 'assets').path] }
    def symbols = new File(outDir, 'R.txt')
    cmd += ['--output-text-symbols', symbols.path]
    if (pkgs && rMode == 'extra-packages') cmd += ['--extra-packages', pkgs.join(':')]
    cmd << zips[0].path
    zips.drop(1).each { cmd += ['-R', it.path] }
    log.info("aapt2 link: ${resAars.size()} AAR res folders; R mode ${rMode}; ${pkgs.size()} library packages with res (R not generated for: ${excludeR})")
    run(cmd, new File(outDir, 'link.log'))
    if (rMode == 'rtxt') {
        // Library R classes like the Android Gradle plugin makes them: only the symbols in the AAR's own R.txt,
        // with the final ids/indices of the app's symbol table (a few % of the size of --extra-packages).
        def table = [:]   // 'type name' -> [javaType, value]
        symbols.eachLine('UTF-8') { line ->
            def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
            if (m.find()) table["${m.group(2)} ${m.group(3)}"] = [m.group(1), m.group(4)]
        }
        def perPkg = [:].withDefault { new LinkedHashSet() }
        resAars.each { aar ->
            def rtxt = new File(aar[1], 'R.txt')
            if (aar[2] && pkgs.contains(aar[2]) && rtxt.exists())
                rtxt.eachLine('UTF-8') { line -> def p = line.split(' ', 4); if (p.length >= 3) perPkg[aar[2]] << "${p[1]} ${p[2]}" }
        }
        def missing = 0
        perPkg.each { pkg, keys ->
            def byType = new TreeMap().withDefault { [] }
            keys.each { k ->
                def v = table[k]
                if (v == null) {   // e.g. styleable X_android_lStar after android:lStar was stripped: use X_lStar
                    def m = k =~ /^styleable (\w+)_android_(\w+)$/
                    if (m.find()) v = table["styleable ${m.group(1)}_${m.group(2)}"]
                }
                if (v == null) { missing++; return }
                def (type, name) = k.split(' ')
                byType[type] << "    public static final ${v[0]} ${name}=${v[0] == 'int[]' ? v[1].replace('{', '{ ').trim() : v[1]};"
            }
            def sb = new StringBuilder("/* generated from the AAR's R.txt and the app's symbol table */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n")
            byType.each { type, fields -> sb << "  public static final class ${type} {\n    private ${type}() {}\n" << fields.join('\n') << "\n  }\n" }
            sb << "}\n"
            def f = new File(genR, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.setText(sb.toString(), 'UTF-8')
        }
        log.info("library R from R.txt: ${perPkg.size()} packages, ${perPkg.values().sum { it.size() } ?: 0} symbols, ${missing} not in the app table (skipped)")
    }
    // android:lStar (API 31) was stripped for the API-29 framework-res.apk; androidx.core reads
    // R.styleable.ColorStateListItem_android_lStar on API >= 31, so give every R that has X_lStar an X_android_lStar
    // pointing at the same index (the app-namespace lStar attribute).
    genR.eachFileRecurse { f ->
        if (f.name != 'R.java') return
        def s = f.getText('UTF-8')
        def add = new StringBuilder()
        (s =~ /public static (?:final )?int (\w+)_lStar=(\d+);/).each { m ->
            if (!m[1].endsWith('_android') && !s.contains("${m[1]}_android_lStar=")) add << "    public static final int ${m[1]}_android_lStar=${m[2]};\n"
        }
        if (add) f.setText(s.replaceFirst(/public static final class styleable \{\n/, java.util.regex.Matcher.quoteReplacement('public static final class styleable {\n' + add)), 'UTF-8')
    }
    stampR.text = stampText
}
// R.java -> R.jar, compiled once per resource change and put on the class path as an artifact: kapt, kotlinc and
// javac would otherwise re-read ~46 R.java files of thousands of fields on every build.
def rJar = new File(outDir, 'R.jar')
if (!rJar.exists() || rJar.lastModified() < stampR.lastModified()) {
    def rClasses = new File(outDir, 'r-classes'); rClasses.deleteDir(); rClasses.mkdirs()
    def srcs = []; genR.eachFileRecurse { if (it.name.endsWith('.java')) srcs << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def rc = javac.run(null, null, null, *(['-nowarn', '-encoding', 'UTF-8', '--release', '8', '-implicit:none', '-proc:none', '-d', rClasses.path] + srcs))
    if (rc != 0) throw new IllegalStateException('javac of R.java failed')
    rJar.delete()
    new java.util.jar.JarOutputStream(new FileOutputStream(rJar)).withCloseable { jos ->
        rClasses.eachFileRecurse { f ->
            if (f.file) { jos.putNextEntry(new java.util.jar.JarEntry(rClasses.toPath().relativize(f.toPath()).toString().replace('\\', '/'))); jos.write(f.bytes); jos.closeEntry() }
        }
    }
    log.info("R.jar: ${srcs.size()} R.java compiled")
}
def rArtifact = new DefaultArtifact('android.generated', 'R', '1', 'compile', 'jar', null, jarHandler)
rArtifact.file = rJar
extra << rArtifact
// Maven recomputes project.artifacts from the resolved set before every mojo (setArtifactFilter), so new
// artifacts must go into the resolved set itself; AAR artifacts were changed in place and stay changed.
def resolved = new LinkedHashSet(project.@resolvedArtifacts ?: project.artifacts)
resolved.addAll(extra)
project.setResolvedArtifacts(resolved)

// ---- stand-in REST server (stubs/server): a test source root, its TLS keystore and a hosts file -------
// The server is compiled with the tests (not staged with the app: build/excluded-sources.txt names server/**).
// target/stub-tls: server.p12 (self-signed, wildcard SANs for every tenant host suffix), server.pem and
// truststore.p12 holding that certificate, and hosts mapping <partner key>.<suffix> of every seed tenant to
// 127.0.0.1 (surefire passes them as jdk.net.hosts.file / javax.net.ssl.trustStore).
project.addTestCompileSourceRoot(new File(base, 'stubs/server/java').path)
def stubSeed = new File(base, 'stubs/server/seed.json')
if (stubSeed.file) {
    def tls = new File(target, 'stub-tls'); tls.mkdirs()
    def suffixes = ['partnerhost.example', 'crm.example', 'servicedesk.example', 'workorders.example', 'partner-host.example',
                    'vendor-api.example', 'crm-tenant.example', 'vendorhost.example', 'service-host.example', 'serviceportal.example',
                    'crm-host.example']
    def keytool = new File(System.getProperty('java.home'), 'bin/keytool').path
    def p12 = new File(tls, 'server.p12'), pem = new File(tls, 'server.pem'), trust = new File(tls, 'truststore.p12')
    if (!p12.exists() || !trust.exists()) {
        [p12, pem, trust].each { it.delete() }
        def san = (suffixes.collect { "dns:*.${it}" } + ['dns:crm-staging.example', 'dns:localhost', 'ip:127.0.0.1']).join(',')
        run([keytool, '-genkeypair', '-alias', 'stub', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650', '-dname', 'CN=stub-server.example',
             '-ext', "SAN=${san}", '-keystore', p12.path, '-storetype', 'PKCS12', '-storepass', 'changeit', '-keypass', 'changeit'], new File(tls, 'keytool.log'))
        run([keytool, '-exportcert', '-rfc', '-alias', 'stub', '-keystore', p12.path, '-storepass', 'changeit', '-file', pem.path], new File(tls, 'keytool.log'))
        run([keytool, '-importcert', '-noprompt', '-alias', 'stub', '-file', pem.path, '-keystore', trust.path, '-storetype', 'PKCS12',
             '-storepass', 'changeit'], new File(tls, 'keytool.log'))
    }
    // the partner keys of the seed, read with the project's Gson (groovy-json is not on this plugin's class path)
    def gsonJar = project.artifacts.find { it.groupId == 'com.google.code.gson' && it.artifactId == 'gson' }?.file
    def gsonLoader = new URLClassLoader([gsonJar.toURI().toURL()] as URL[], getClass().classLoader)
    def seedTree = gsonLoader.loadClass('com.google.gson.JsonParser').getDeclaredConstructor().newInstance().parse(stubSeed.getText('UTF-8'))
    def keys = seedTree.getAsJsonObject().getAsJsonObject('tenants').keySet().toList()
    def address = P.getProperty('stub.address', '127.0.0.1')   // another loopback address lets two runs go side by side
    new File(tls, 'hosts').text = "# generated by build/android.groovy from stubs/server/seed.json\n${address} localhost crm-staging.example\n" +
            keys.collect { k -> "${address} " + suffixes.collect { "${k}.${it}" }.join(' ') }.join('\n') + '\n'
    log.info("stub server: tenants ${keys}, ${tls}")
}

// ---- Robolectric: binary resources from our APK ------------------------------------------------------
def testRes = new File(target, 'generated-test-resources/robolectric')
def cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\n" +
           "android_resource_apk=${apk.absolutePath}\n" +
           "android_custom_package=${appPkg}\n"
def r = new org.apache.maven.model.Resource(); r.directory = testRes.path
project.addTestResource(r)
log.info("android.groovy done in ${System.currentTimeMillis() - t0} ms")
