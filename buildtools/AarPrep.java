/*
 * Prepares an Android build using only the JDK. It unpacks AARs and merges their jars into class
 * output directories, renaming support-library class names by rewriting each class's constant
 * pool. When --apk is given, it also packages the app and AAR resources with aapt or aapt2 and
 * writes R.java sources. Every step reads its settings from the static opts map, which main fills
 * once before anything else. main fixes the order: the work tree is wiped, jars are jetified and
 * merged, then the stub package, asset merge and resource packaging run. R generation comes last
 * because it reads the R.txt that packaging leaves in work/app-symbols.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin (java source-file mode, JDK only, no dependencies).
 *
 * 1. Explodes every *.aar that maven-dependency-plugin:copy-dependencies put in --aar-dir
 *    (and --test-aar-dir) into --work/NAME/.
 * 2. Copies each AAR's classes.jar and libs/*.jar into --classes (test AARs into --test-classes),
 *    rewriting android.support references per --jetifier-map (like AGP's Jetifier).
 *    --jetify-jar IN=OUT does the same to a whole jar (an annotation processor).
 * 3. Builds a tiny "android" stub package (--stub-res) for framework attributes newer than API 29.
 * 4. Runs aapt (1) "package" over the app res and every AAR res dir (values XML patched the few ways
 *    aapt 1 needs, and "macro" resources expanded): resources apk (--apk) + the app's R.txt.
 *    With --aapt .../aapt2 it runs "aapt2 compile" + "aapt2 link" instead.
 * 5. Writes the R class of the app package and of each --extra-packages package from the app's R.txt,
 *    and one R.java per AAR package from that AAR's R.txt, with the final ids from the app's R.txt.
 *
 * Run: java buildtools/AarPrep.java --aar-dir DIR --work DIR --classes DIR [--test-aar-dir DIR
 *      --test-classes DIR] [--jetifier-map FILE] [--jetify-jar IN=OUT]... [--aapt aapt|aapt2]
 *      --include framework-res.apk [--stub-manifest FILE --stub-res DIR] --manifest FILE --res DIR...
 *      [--assets DIR] [--extra-packages a.b:c.d] --gen DIR --apk FILE
 */
public class AarPrep {
    /**
     * Maps each option name, without its leading dashes, to every value given for it in
     * command-line order, so repeated options such as --res or --include accumulate.
     */
    static final Map<String, List<String>> opts = new LinkedHashMap<>();

    /**
     * Returns the first value of an option, or null when the option is absent; callers treat null
     * as "not given".
     */
    static String opt(String k) { List<String> v = opts.get(k); return v == null ? null : v.get(0); }
    static List<String> opts(String k) { return opts.getOrDefault(k, List.of()); }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad arg " + args[i]);
            String k = args[i].substring(2);
            // The next argument is the value unless it starts with "--"; otherwise the option is a
            // flag stored as "true". Example: "--res a --res b --x --gen g" gives res=[a,b],
            // x=[true], gen=[g]. An empty value is dropped, so that option then reads as absent.
            String v = (i + 1 < args.length && !args[i + 1].startsWith("--")) ? args[++i] : "true";
            if (!v.isEmpty()) opts.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        Path work = Path.of(opt("work"));
        // The whole work tree is rebuilt on every run, so exploded AARs, flat files or stub apks
        // from an earlier run cannot leak into this one.
        deleteTree(work);
        Files.createDirectories(work);
        // Yields an empty map when no --jetifier-map is given, and an empty map also turns class
        // rewriting off in mergeClasses.
        Map<String, String> jetifier = readJetifierMap(opt("jetifier-map"));

        // Annotation processor jars built against the support library (e.g. arouter-compiler looks up
        // "android.support.v4.app.Fragment"): rewrite them as AGP's Jetifier does. --jetify-jar IN=OUT
        for (String pair : opts("jetify-jar")) {
            // Splits on the first '=' only, so OUT may itself contain '='; a pair without any '='
            // fails with an index error.
            String[] io = pair.split("=", 2);
            jetifyJar(Path.of(io[0]), Path.of(io[1]), jetifier);
        }

        List<Aar> main = explodeAll(Path.of(opt("aar-dir")), work.resolve("main"));
        Set<String> mainNames = main.stream().map(a -> a.name).collect(Collectors.toSet());
        List<Aar> test = new ArrayList<>();
        // Test AARs whose file name also appears among the main ones are left out, so those
        // classes land only in --classes.
        if (opt("test-aar-dir") != null && Files.isDirectory(Path.of(opt("test-aar-dir")))) {
            for (Aar a : explodeAll(Path.of(opt("test-aar-dir")), work.resolve("test")))
                if (!mainNames.contains(a.name)) test.add(a);
        }
        Path classes = Path.of(opt("classes"));
        // AARs merge in sorted file-name order, and for .class entries a later AAR overwrites an
        // earlier one.
        for (Aar a : main) mergeClasses(a, classes, jetifier);
        if (opt("test-classes") != null) for (Aar a : test) mergeClasses(a, Path.of(opt("test-classes")), jetifier);
        log("merged classes of " + main.size() + " AARs into " + classes + (test.isEmpty() ? "" : ", " + test.size() + " test AARs into " + opt("test-classes")));

        // Without --apk the run ends after class merging, and none of the resource options are
        // read.
        if (opt("apk") == null) return;
        if (!Files.isRegularFile(Path.of(opt("manifest")))) throw new FileNotFoundException("no manifest: " + opt("manifest"));
        String aapt = Optional.ofNullable(opt("aapt")).orElse("aapt");
        Path gen = Path.of(opt("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);

        // android:* attributes newer than the framework-res.apk given: a tiny "android" package.
        List<String> includes = new ArrayList<>(opts("include"));
        if (opt("stub-res") != null) {
            Path stubApk = work.resolve("android-stub.apk");
            // built with aapt 1 ("-x": package id 0x01) also when linking with AAPT2
            String aapt1 = aapt.replaceFirst("aapt2$", "aapt");
            run(List.of(aapt1, "package", "-f", "-x", "-M", opt("stub-manifest"), "-S", opt("stub-res"),
                    "-F", stubApk.toString()));
            // The stub apk becomes one more -I include, after those given on the command line.
            includes.add(stubApk.toString());
        }

        Path rTxtDir = work.resolve("app-symbols");
        Files.createDirectories(rTxtDir);
        Files.createDirectories(Path.of(opt("apk")).toAbsolutePath().getParent());
        // Returns null when neither --assets nor any AAR has an assets directory, and in that case
        // no -A option is passed.
        Path assets = mergeAssets(main, work.resolve("assets"));
        // aapt's own R.java (one full copy per package, with javadoc: ~3 MB each) is not compiled
        Path aaptJava = work.resolve("aapt-java");
        Files.createDirectories(aaptJava);
        // The tool is chosen by the executable's file name prefix only.
        if (Path.of(aapt).getFileName().toString().startsWith("aapt2")) {
            linkWithAapt2(aapt, main, includes, assets, aaptJava, rTxtDir, work);
        } else {
            packageWithAapt1(aapt, main, includes, assets, aaptJava, rTxtDir);
        }

        // R classes of the app's packages (manifest package + --extra-packages): every symbol of the
        // app's R.txt, without javadoc. Then those of the libraries, ids from the app's symbol table.
        Map<String, String> appSymbols = readAppSymbols(rTxtDir.resolve("R.txt"));
        // done holds every package whose R class is written. Seeding it with the app packages
        // means an AAR declaring the same package gets no separate R.
        Set<String> done = new HashSet<>();
        done.add(manifestPackage(Path.of(opt("manifest"))));
        if (opt("extra-packages") != null) done.addAll(Arrays.asList(opt("extra-packages").split(":")));
        for (String pkg : done) {
            Aar app = new Aar();
            // The app's own R.txt is passed as the library R.txt, so each app package gets every
            // app symbol with its final id.
            app.name = "app-symbols"; app.pkg = pkg; app.rTxt = rTxtDir.resolve("R.txt");
            writeLibraryR(app, appSymbols, gen);
        }
        log("wrote R classes for " + done.size() + " app packages into " + gen);
        int n = 0;
        for (Aar a : main) {
            // Skips AARs without a manifest package or a non-empty R.txt. done.add also claims the
            // package, so when two AARs share a package only the first in sorted order writes its
            // R.
            if (a.pkg == null || a.rTxt == null || !done.add(a.pkg)) continue;
            // n counts only libraries for which at least one symbol was found in the app table.
            if (writeLibraryR(a, appSymbols, gen)) n++;
        }
        log("wrote R classes for " + n + " library packages into " + gen);
    }

    /** aapt 1: one "package" call; -S dirs left to right, the first definition wins (app first). */
    static void packageWithAapt1(String aapt, List<Aar> main, List<String> includes, Path assets, Path gen,
                                 Path rTxtDir) throws IOException, InterruptedException {
        // "-m" creates package subdirectories under -J. "--auto-add-overlay" lets the later -S
        // directories add new resources, not only replace existing ones.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", opt("manifest")));
        // Directories that do not exist are skipped without a message.
        for (String r : opts("res")) if (Files.isDirectory(Path.of(r))) { cmd.add("-S"); cmd.add(r); }
        for (Aar a : main) {
            // Both rewrites edit the exploded copy under the work tree in place, before aapt reads
            // it.
            if (a.res != null) { expandMacros(a.res); patchValuesForAapt1(a.res); cmd.add("-S"); cmd.add(a.res.toString()); }
        }
        for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
        if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt 1 takes a directory here and writes R.txt into it, which is where main later reads
        // rTxtDir/R.txt.
        cmd.addAll(List.of("-J", gen.toString(), "-F", opt("apk"), "--output-text-symbols", rTxtDir.toString()));
        run(cmd);
    }

    /** AAPT2 (same Debian package): compile each res dir, then link; later -R overlays win (app last). */
    static void linkWithAapt2(String aapt2, List<Aar> main, List<String> includes, Path assets, Path gen,
                              Path rTxtDir, Path work) throws IOException, InterruptedException {
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        // For aapt2, --output-text-symbols names the file itself, so the R.txt path is spelled
        // out.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", opt("apk"), "--manifest", opt("manifest"),
                "--auto-add-overlay", "--java", gen.toString(), "--output-text-symbols",
                rTxtDir.resolve("R.txt").toString()));
        for (String inc : includes) { link.add("-I"); link.add(inc); }
        for (Aar a : main) {
            if (a.res == null) continue;
            // One flat zip per AAR, named after the AAR file; the names cannot clash, since they
            // come from one directory listing.
            Path z = flat.resolve(a.name + ".zip");
            // Only macros are expanded for aapt2; the rewrites of patchValuesForAapt1 are not
            // applied on this path.
            expandMacros(a.res);
            run(List.of(aapt2, "compile", "--dir", a.res.toString(), "-o", z.toString()));
            link.add("-R"); link.add(z.toString());
        }
        int i = 0;
        for (String r : opts("res")) {
            if (!Files.isDirectory(Path.of(r))) continue;
            // App res directories are numbered app-0, app-1, ... in option order, and the counter
            // advances only for directories that exist.
            Path z = flat.resolve("app-" + (i++) + ".zip");
            run(List.of(aapt2, "compile", "--dir", r, "-o", z.toString()));
            link.add("-R"); link.add(z.toString());
        }
        if (assets != null) { link.add("-A"); link.add(assets.toString()); }
        run(link);
    }

    // ---------------------------------------------------------------- AARs
    static final class Aar {
        /**
         * name is the AAR file name without ".aar". res, rTxt and pkg stay null when the AAR lacks
         * a res tree with files, a non-empty R.txt or a manifest package, and later steps skip on
         * those nulls.
         */
        String name; Path dir; Path res; Path rTxt; String pkg;
    }

    static List<Aar> explodeAll(Path aarDir, Path into) throws IOException {
        List<Aar> out = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return out;
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order that decides class overwrites, asset precedence and the
            // order of resource directories.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            Aar a = new Aar();
            a.name = f.getFileName().toString().replaceFirst("\\.aar$", "");
            a.dir = into.resolve(a.name);
            unzip(f, a.dir);
            Path res = a.dir.resolve("res");
            // A res tree holding only empty directories counts as no resources.
            if (Files.isDirectory(res) && hasFiles(res)) a.res = res;
            Path rTxt = a.dir.resolve("R.txt");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) a.rTxt = rTxt;
            Path man = a.dir.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(man)) a.pkg = manifestPackage(man);
            out.add(a);
        }
        return out;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // DOTALL lets the start tag span lines. The first package attribute inside <manifest ...>
        // is returned, or null when there is none.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dest.resolve(e.getName()).normalize();
                // Each entry is resolved against dest and normalized; an entry whose path would
                // end outside dest, such as "../x", aborts the unzip with an IOException.
                if (!p.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                // REPLACE_EXISTING lets a later entry with the same name overwrite an earlier one.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void mergeClasses(Aar a, Path classes, Map<String, String> jetifier) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
        Path libs = a.dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        Set<String> unmapped = new TreeSet<>();
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Jar manifests and signature files are dropped, since they describe one
                    // source jar rather than the merged tree.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    byte[] data = in.readAllBytes();
                    Path p = classes.resolve(name).normalize();
                    // Entries whose normalized path leaves the classes directory are skipped
                    // without a message.
                    if (!p.startsWith(classes)) continue;
                    Files.createDirectories(p.getParent());
                    // .class files are always written, so a later jar wins. An existing service
                    // file gets the new content appended after a newline. Any other resource is
                    // kept from the first jar that has it.
                    if (name.endsWith(".class")) {
                        if (!jetifier.isEmpty()) data = jetify(data, jetifier, unmapped);
                        Files.write(p, data);
                    } else if (name.startsWith("META-INF/services/") && Files.exists(p)) {
                        Files.write(p, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                                StandardOpenOption.APPEND);
                    } else if (!Files.exists(p)) {
                        Files.write(p, data);
                    }
                }
            }
        }
        // A leftover support-library name is warned about only when no merged class file provides
        // it under that exact path.
        unmapped.removeIf(c -> Files.exists(classes.resolve(c + ".class")));
        if (!unmapped.isEmpty()) log("WARNING " + a.name + " still refers to missing " + unmapped);
    }

    static Path mergeAssets(List<Aar> aars, Path into) throws IOException {
        List<Path> dirs = new ArrayList<>();
        for (String s : opts("assets")) if (Files.isDirectory(Path.of(s))) dirs.add(Path.of(s));
        // AAR asset directories follow sorted AAR order, and the copy keeps only the first file
        // seen for each relative path.
        for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("assets"))) dirs.add(a.dir.resolve("assets"));
        if (dirs.isEmpty()) return null;
        for (Path d : dirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // The relative path is converted to a string, so it resolves under into even
                    // when the path comes from a different directory tree.
                    Path t = into.resolve(d.relativize(f).toString());
                    if (Files.exists(t)) continue; // app first, then AARs: first wins
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t);
                }
            }
        }
        return into;
    }

    // ---------------------------------------------------------------- aapt 1 compatibility
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches an attr start tag naming an android: attribute and carrying a format, in either
     * attribute order; group 1 or group 2 holds the name, depending on which order matched.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");
    /**
     * Matches a value made of digits and dots with an optional % or %p, such as "30%", "50%p" or
     * "0.5".
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>");
    /**
     * Non-greedy under DOTALL, so each styleable block matches only up to its own closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches only self-closing attr references with no other attributes; attrs that carry a
     * format are not matched and so are not deduplicated.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"([^\"]+)\"\\s*/>");

    /**
     * Matches a definition with its leading blanks and at most one trailing newline, so removing
     * it leaves no blank line; the macro body cannot contain '<'.
     */
    static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*?\n?");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** Resolves the "macro" resources (AGP 7.4+, e.g. material 1.8+) that Debian's aapt and aapt2 predate:
     *  a macro is replaced by its text at compile time, so the definitions go and every @macro/x reference
     *  gets the text in its place. */
    static void expandMacros(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are collected per res tree, so one AAR's macros are not visible in another AAR's
        // files.
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            // Definitions are read only from values* directories, but references are replaced in
            // every XML file of the tree.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            Matcher m = MACRO_DEF.matcher(s);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            // Definitions are removed so the packaging tools never meet a <macro> element.
            if (any) Files.writeString(f, MACRO_DEF.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            // Up to five passes resolve nested macros. With a = "@macro/b" and b = "?attr/x", pass
            // one turns @macro/a into @macro/b and pass two turns it into ?attr/x. An unknown name
            // is left as written, and its text keeps the loop running until the limit.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) // a macro may name another
                s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /** Rewrites AAPT2-only forms in the AAR's values XML into what aapt 1 accepts. */
    static void patchValuesForAapt1(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose parent directory name starts with "values" match; a file lying
            // directly in res has parent "res" and is skipped.
            xmls = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            // <id name="x"/> (AAPT2 shorthand) -> <item type="id" name="x"/>
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // <attr format=".." name="android:x"/> inside a styleable redefines a framework attr for aapt 1
            s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll(m ->
                    Matcher.quoteReplacement("<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\""));
            // a fraction as a dimen (material 1.12: <dimen name="m3_fab_corner_size">30%</dimen>)
            s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // the same attr twice in one styleable: aapt 1 fails, AAPT2 merges
            s = STYLEABLE.matcher(s).replaceAll(m -> {
                // seen is fresh for each styleable block, so the same attr listed in two
                // styleables stays in both.
                Set<String> seen = new HashSet<>();
                Matcher am = STYLEABLE_ATTR.matcher(m.group());
                StringBuilder sb = new StringBuilder();
                while (am.find()) am.appendReplacement(sb, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
                am.appendTail(sb);
                // The rebuilt block is quoted because it serves as the replacement string for the
                // outer matcher.
                return Matcher.quoteReplacement(sb.toString());
            });
            // A file is rewritten only when a pattern changed something.
            if (!s.equals(o)) Files.writeString(f, s);
        }
        // aapt 1 does not see an "@+id/x" declared further down the same layout (material 1.12's
        // "@id/x" forward references): "@+id/x" declares it wherever it stands
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("layout")
                    && p.toString().endsWith(".xml"))::iterator) {
                // Every attribute value starting with @id/ becomes @+id/. That form declares the
                // id where it is not yet known and refers to it where it is.
                String x = Files.readString(f), y = x.replace("\"@id/", "\"@+id/");
                if (!x.equals(y)) Files.writeString(f, y);
            }
        }
    }

    // ---------------------------------------------------------------- R classes
    static final Pattern SYMBOL = Pattern.compile("^(int(?:\\[\\])?)\\s+(\\S+)\\s+(\\S+)\\s+(.*)$");

    /**
     * Keys are "type/name". For example, the line "int id title 0x7f0a0001" is stored under
     * "id/title" as the whole trimmed line. A later line with the same key replaces an earlier
     * one.
     */
    static Map<String, String> readAppSymbols(Path rTxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            Matcher x = SYMBOL.matcher(line.trim());
            if (x.matches()) m.put(x.group(2) + "/" + x.group(3), line.trim());
        }
        return m;
    }

    /**
     * Returns false, writing nothing, when none of the library's symbols exist in the app table.
     */
    static boolean writeLibraryR(Aar a, Map<String, String> app, Path gen) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        int missing = 0;
        for (String line : Files.readAllLines(a.rTxt)) {
            Matcher x = SYMBOL.matcher(line.trim());
            if (!x.matches()) continue;
            // Only type and name come from the library's R.txt; int versus int[] and the value
            // come from the app's line, so library code compiles against the apk's final ids.
            // Example: library "int attr foo 0x7f040001" and app "int attr foo 0x7f030012" give
            // "public static final int foo = 0x7f030012;".
            String full = app.get(x.group(2) + "/" + x.group(3));
            if (full == null) { missing++; continue; }
            Matcher f = SYMBOL.matcher(full);
            // The app line is known to match, because readAppSymbols stored only matching lines;
            // calling matches() fills the groups.
            f.matches();
            String decl = f.group(1).equals("int[]")
                    ? "public static final int[] " + f.group(3) + " = " + f.group(4).replace("{", "{").trim() + ";"
                    : "public static final int " + f.group(3) + " = " + f.group(4) + ";";
            // Declarations are grouped by the app line's type, and the TreeMap sorts the nested
            // classes by type name.
            byType.computeIfAbsent(f.group(2), k -> new ArrayList<>()).add(decl);
        }
        if (byType.isEmpty()) return false;
        // e.g. constraintlayout's R.txt names appcompat 1.2 drawables that newer appcompat dropped
        if (missing > 0) log("note: " + a.name + ": " + missing + " symbols of its R.txt have no resource here (left out of its R)");
        StringBuilder sb = new StringBuilder("/* Generated by AarPrep from ").append(a.name).append("/R.txt. */\n");
        sb.append("package ").append(a.pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n        private ")
              .append(e.getKey()).append("() {}\n");
            // LinkedHashSet drops duplicate declarations while keeping the R.txt order.
            for (String d : new LinkedHashSet<>(e.getValue())) sb.append("        ").append(d).append('\n');
            sb.append("    }\n");
        }
        sb.append("}\n");
        // Package dots become directories, so "a.b" gives gen/a/b/R.java; an existing file there
        // is replaced.
        Path out = gen.resolve(a.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        return true;
    }

    // ---------------------------------------------------------------- Jetifier (constant pool rewrite)
    static Map<String, String> readJetifierMap(String file) throws IOException {
        // LinkedHashMap keeps file order, and jetify applies replacements in that order. When one
        // key is the outer class of another, whichever is listed first is applied first.
        Map<String, String> m = new LinkedHashMap<>();
        if (file == null) return m;
        for (String line : Files.readAllLines(Path.of(file))) {
            // Everything from '#' on is a comment. Each remaining line is "from to", separated by
            // whitespace, in dotted or slashed form; both sides are stored slashed.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] p = line.split("\\s+");
            m.put(p[0].replace('.', '/'), p[1].replace('.', '/'));
        }
        return m;
    }

    static void jetifyJar(Path in, Path out, Map<String, String> map) throws IOException {
        Set<String> unmapped = new TreeSet<>();
        Files.createDirectories(out.toAbsolutePath().getParent());
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(in)));
             ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = jetify(data, map, unmapped);
                // Only the name of each input entry is carried over; no other entry fields are
                // copied, and non-class entries keep their bytes unchanged.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
        log("jetified " + in.getFileName() + " -> " + out + (unmapped.isEmpty() ? "" : " (left alone: " + unmapped + ")"));
    }

    /**
     * Quick-reject markers for jetify, one in slashed form and one in dotted form.
     */
    static final byte[] SUPPORT = "android/support/".getBytes(StandardCharsets.US_ASCII);
    static final byte[] SUPPORT_DOTTED = "android.support.".getBytes(StandardCharsets.US_ASCII);

    /**
     * A plain byte-by-byte search; it returns false when needle is longer than hay, because the
     * loop then never runs.
     */
    static boolean contains(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    /** Renames classes in every CONSTANT_Utf8 of the constant pool; the rest of the file is kept. */
    static byte[] jetify(byte[] cls, Map<String, String> map, Set<String> unmapped) throws IOException {
        // A class containing neither marker is returned as the same array, neither parsed nor
        // copied.
        if (!contains(cls, SUPPORT) && !contains(cls, SUPPORT_DOTTED)) return cls;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());       // magic
        out.writeInt(in.readInt());       // minor, major
        // The pool count is one more than the number of slots, since valid indices run from 1 to
        // count-1; that is why i starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the modified UTF-8 with a two-byte length that
                    // CONSTANT_Utf8 uses, so a renamed entry is written with its new length.
                    String s = in.readUTF();
                    if (s.startsWith("android.support.")) {
                        // a class name in a string constant (Class.forName, getTypeElement, ...)
                        String slashed = s.replace('.', '/');
                        // A dotted name is renamed only when it exactly matches a key; any other
                        // dotted text, such as a package prefix, stays as it is and is not
                        // reported.
                        if (map.containsKey(slashed)) s = map.get(slashed).replace('/', '.');
                    } else if (s.contains("android/support/")) {
                        for (Map.Entry<String, String> e : map.entrySet()) {
                            // A key is replaced only at the start of the string or after 'L', and
                            // only where it ends before ';', '<', '$' or the string end. With key
                            // android/support/x/Foo mapped to androidx/x/Foo,
                            // "(Landroid/support/x/Foo;)V" becomes "(Landroidx/x/Foo;)V", while
                            // "android/support/x/FooBar" is untouched.
                            s = s.replaceAll("(?<=^|L)" + Pattern.quote(e.getKey()) + "(?=[;<$]|$)",
                                    Matcher.quoteReplacement(e.getValue()));
                        }
                        // Names still under android/support/ after all replacements are collected
                        // for the caller's warning.
                        Matcher m = Pattern.compile("android/support/[A-Za-z0-9_/$]+").matcher(s);
                        while (m.find()) unmapped.add(m.group());
                    }
                    out.writeUTF(s);
                    break;
                }
                // Integer and Float constants: four bytes each.
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and Double constants fill two pool slots, so the index skips the next slot.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Class, String, MethodType, Module and Package entries: one two-byte index each.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // Field, method and interface-method refs, NameAndType, Dynamic and InvokeDynamic:
                // two two-byte indexes each.
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // MethodHandle: a reference-kind byte followed by an index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // With an unknown tag the size of the entry is unknown, so the rest of the pool
                // cannot be walked.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to pool entries by index, not by byte offset, so it is
        // copied byte for byte even when Utf8 lengths changed.
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }

    // ---------------------------------------------------------------- util
    static void run(List<String> cmd) throws IOException, InterruptedException {
        log("exec: " + String.join(" ", cmd));
        // stderr is merged into stdout, so one reader drains both streams while the process runs.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder outText = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // aapt 1 warns on every lookup into the stub "android" package: keep the log readable
                if (line.contains("ResourceType W") && line.contains("entry")) continue;
                outText.append(line).append('\n');
            }
        }
        int rc = p.waitFor();
        // The kept output is printed in one piece, after the process has exited.
        if (outText.length() > 0) System.out.print(outText);
        // Any non-zero exit code fails the whole run, naming the tool.
        if (rc != 0) throw new IOException(cmd.get(0) + " exited with " + rc);
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is not an error.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every file and subdirectory before its parent, so each
            // directory is empty by the time it is deleted.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }

    static void log(String s) { System.out.println("[AarPrep] " + s); }
}
