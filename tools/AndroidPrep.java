// Prepares an Android app for a plain Maven + Robolectric build (run as: java tools/AndroidPrep.java --opt value ...).
//  1. unpacks every AAR named in the lists written by maven-dependency-plugin:build-classpath,
//  2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs into target/test-classes),
//  3. copies each AAR's res/ through a filter that makes it linkable by Debian's aapt (v10, framework API 29):
//     expands aapt2 <macro>s, drops android: attributes unknown to the framework, renames unknown
//     android: attrs declared in <declare-styleable> to local attrs (keeps the R.styleable field names),
//  4. runs aapt package: resources.ap_ + R.java for the app package (+ --extra-packages) + R.txt,
//  5. writes an R.java per library package (fields of the library's R.txt, ids from the merged R.txt),
//  6. writes com/android/tools/test_config.properties for Robolectric,
//  7. optionally compiles JNI sources (<dir>/<lib>/*.c -> lib<lib>.so) with gcc, adding the words of <dir>/<lib>/LIBS,
//  8. copies the sources (--src dirs) into --src-out, less the files that --exclude lists (the build's out-of-build list).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Reads --key value pairs, unpacks the listed AARs into cached folders under --out, copies their
 * class jars into the class output folders, and rewrites the AARs' and the app's resources so the
 * old aapt can link them. Caches keyed by stampOf (tool VERSION, path, size, modification time)
 * let later runs skip unchanged unpacks, class extraction, the framework attribute dump and
 * resource filtering. The shared static state must be set in main's order: out before any cache
 * path, fwAttrs before filterXml or replaceUnknown, macros from every resource AAR before any
 * filterRes, and movedNav filled by filterRes before the navigation class is added after aapt
 * runs. Library R classes then take their ids from the merged R.txt, and the optional JNI and
 * source-copy steps follow. A failed check or a failed external tool ends the process with status
 * 1 through fail.
 */
public class AndroidPrep {
  /**
   * Part of every stamp and of the classes marker, so changing it makes every cached unpack,
   * extraction, attribute list and filtered res folder count as stale.
   */
  static final String VERSION = "7";
  /**
   * Filled only by main, keyed without the leading "--"; a repeated option keeps its last value.
   */
  static final Map<String, String> opt = new LinkedHashMap<>();
  static Path out;
  /**
   * Null until main sets it, and filterXml and replaceUnknown read it, so neither may run earlier.
   */
  static Set<String> fwAttrs;
  /**
   * Macro name to trimmed body, gathered across all resource AARs; a later definition with the
   * same name replaces an earlier one.
   */
  static final Map<String, String> macros = new HashMap<>();
  /**
   * Resource folders with a -vN qualifier above this are skipped; it also goes to aapt as
   * --max-res-version and into each res stamp.
   */
  static int maxApi;

  static String opt(String k, String def) { return opt.getOrDefault(k, def); }
  /**
   * Unlike fail, this throws IllegalArgumentException instead of exiting.
   */
  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  /**
   * name is the unique folder name under out/aar; pkg is null when the manifest has no package
   * attribute; rtxt is null when R.txt is missing or empty.
   */
  record Aar(Path file, String name, Path dir, String pkg, boolean hasRes, Path rtxt) {}

  public static void main(String[] args) throws Exception {
    // Arguments are read strictly in pairs: "--max-api 28" stores "max-api" = "28", and a trailing
    // unpaired argument is ignored.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();
    out = Paths.get(req("out")).toAbsolutePath();
    Files.createDirectories(out);
    maxApi = Integer.parseInt(opt("max-api", "29"));
    String appPkg = req("package");
    // Extra packages may be separated by colons or commas; an empty value gives an empty list.
    List<String> userExtra = splitList(opt("extra-packages", ""), "[:,]");
    Path classes = Paths.get(req("classes")).toAbsolutePath();
    Path testClasses = Paths.get(req("test-classes")).toAbsolutePath();
    Path gen = Paths.get(req("gen")).toAbsolutePath();
    String aapt = opt("aapt", "aapt");
    Path framework = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
    if (!Files.isRegularFile(framework))
      fail("framework-res.apk not found at " + framework + " (apt-get install -y aapt android-framework-res)");

    List<Path> mainList = readList(opt("aars", null));
    List<Path> testList = readList(opt("test-aars", null));
    // An AAR on both lists counts as main only, so its classes land in the main classes folder and
    // not twice.
    testList.removeAll(mainList);

    // One set for both loops, so a test-only AAR cannot take a folder name a main AAR already
    // uses.
    Set<String> used = new HashSet<>();
    List<Aar> mainAars = new ArrayList<>(), testAars = new ArrayList<>();
    for (Path p : mainList) mainAars.add(unpack(p, used));
    for (Path p : testList) testAars.add(unpack(p, used));

    extractClasses(mainAars, classes);
    extractClasses(testAars, testClasses);

    // resources
    fwAttrs = frameworkAttrs(aapt, framework);
    // Only main AARs with at least one resource file take part in linking; test-only AARs'
    // resources are never used.
    List<Aar> resAars = mainAars.stream().filter(Aar::hasRes).collect(Collectors.toList());
    // Every macro is collected before any file is filtered, so a reference in one AAR can resolve
    // to a macro defined in another.
    for (Aar a : resAars) collectMacros(a.dir().resolve("res"));
    List<Path> resDirs = new ArrayList<>();
    for (Aar a : resAars) resDirs.add(filterRes(a));

    Path manifest = prepareManifest(Paths.get(req("manifest")), appPkg);
    Path apk = out.resolve("resources.ap_");
    // Emptied first so R.java files of packages no longer linked do not survive.
    deleteTree(gen);
    Files.createDirectories(gen);
    // --output-text-symbols writes R.txt into out, which is read back below to build the library R
    // classes.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "--max-res-version", String.valueOf(maxApi), "-M", manifest.toString(), "-I", framework.toString(),
        "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", out.toString()));
    if (!userExtra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", userExtra)); }
    Path appRes = Paths.get(opt("res", "src/main/res"));
    // The app's res is filtered under "_app" with a null key, so it never hits the stamp check and
    // is refiltered on every run.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(filterRes(appRes.toAbsolutePath(), "_app", null).toString()); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Path assets = Paths.get(opt("assets", "src/main/assets"));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toAbsolutePath().toString()); }
    run(cmd, "aapt package");

    // library R classes
    Map<String, String> merged = readRtxt(out.resolve("R.txt"));
    // merged maps "type/name" to "javaType|value": the R.txt line "int xml main 0x7f150001" gives
    // "xml/main" = "int|0x7f150001". Navigation files were linked as xml, so a navigation class is
    // rebuilt from their xml ids and inserted before the last closing brace of each generated
    // R.java.
    if (!movedNav.isEmpty()) {
      StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
      for (String n : movedNav) {
        String v = merged.get("xml/" + n);
        // A name with no xml entry in the merged R.txt is left out of the class.
        if (v != null) nav.append("        public static final int ").append(n).append("=").append(v.split("\\|", 2)[1]).append(";\n");
      }
      nav.append("    }\n");
      List<String> pk = new ArrayList<>(userExtra);
      pk.add(appPkg);
      for (String pkgName : pk) {
        Path rj = gen.resolve(pkgName.replace('.', '/')).resolve("R.java");
        String s = Files.readString(rj);
        int i = s.lastIndexOf('}');
        Files.writeString(rj, s.substring(0, i) + nav + s.substring(i));
      }
    }
    // Seeded with the packages aapt already wrote, so no library R overwrites them; of two AARs
    // with the same package, only the first gets an R.
    Set<String> done = new HashSet<>(userExtra);
    done.add(appPkg);
    int libs = 0, missing = 0;
    for (Aar a : mainAars) {
      if (a.rtxt() == null || a.pkg() == null || !done.add(a.pkg())) continue;
      missing += writeLibraryR(a.pkg(), a.rtxt(), merged, gen);
      libs++;
    }

    // Robolectric's build-system API
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // Robolectric reads these keys to find the manifest, the resource apk and the package.
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPkg + "\n");

    // --jni-out is required only when --jni-src is given.
    if (opt.containsKey("jni-src")) for (String d : splitList(opt.get("jni-src"), ",")) buildJni(Paths.get(d), Paths.get(req("jni-out")));
    // When --src-out is given, --src becomes required.
    if (opt.containsKey("src-out")) copySources(splitList(req("src"), ","), Paths.get(opt("exclude", "excluded.txt")), Paths.get(opt.get("src-out")));

    System.out.printf("[android-prep] %d AARs (%d test-only), %d res dirs, %d library R classes (%d fields not in merged R.txt), %d ms%n",
        mainAars.size(), testAars.size(), resDirs.size(), libs, missing, System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- AARs

  static List<Path> readList(String file) throws IOException {
    // A missing option or missing file gives an empty list; entries are split on the platform path
    // separator and only .aar entries are kept.
    List<Path> l = new ArrayList<>();
    if (file == null || !Files.exists(Paths.get(file))) return l;
    for (String s : Files.readString(Paths.get(file)).trim().split(Pattern.quote(File.pathSeparator)))
      if (s.trim().endsWith(".aar")) l.add(Paths.get(s.trim()));
    return l;
  }

  static String stampOf(Path f) throws IOException {
    return VERSION + " " + f.toAbsolutePath() + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis();
  }

  static Aar unpack(Path aar, Set<String> used) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    // Duplicate file names get suffixes that accumulate: the second core.aar becomes "core_2", and
    // a third fails on both "core" and "core_2" and becomes "core_2_3".
    for (int i = 2; !used.add(name); i++) name = name + "_" + i;
    Path dir = out.resolve("aar").resolve(name);
    Path stamp = dir.resolve(".stamp");
    String st = stampOf(aar);
    // The stamp is written only after unzipping, so an interrupted unzip leaves none and is redone
    // on the next run.
    if (!Files.exists(stamp) || !Files.readString(stamp).equals(st)) {
      deleteTree(dir);
      unzip(aar, dir, n -> true);
      Files.writeString(stamp, st);
    }
    String pkg = null;
    Path man = dir.resolve("AndroidManifest.xml");
    if (Files.exists(man)) {
      // The package comes from the first package="..." in the manifest text, matched by regex
      // rather than parsed as XML.
      Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
      if (m.find()) pkg = m.group(1);
    }
    Path res = dir.resolve("res");
    boolean hasRes = false;
    // hasRes is true only if res holds at least one regular file; empty folders don't count.
    if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { hasRes = s.anyMatch(Files::isRegularFile); }
    Path rtxt = dir.resolve("R.txt");
    if (!Files.exists(rtxt) || Files.size(rtxt) == 0) rtxt = null;
    return new Aar(aar, name, dir, pkg, hasRes, rtxt);
  }

  static void extractClasses(List<Aar> aars, Path dest) throws IOException {
    StringBuilder sb = new StringBuilder(VERSION + "\n");
    for (Aar a : aars) sb.append(stampOf(a.file())).append('\n');
    Path marker = dest.resolve(".aar-classes");
    // The marker lists VERSION and the stamp of every AAR in order; if all match, the whole step
    // is skipped.
    if (Files.exists(marker) && Files.readString(marker).equals(sb.toString())) return;
    Files.createDirectories(dest);
    for (Aar a : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir().resolve("classes.jar"))) jars.add(a.dir().resolve("classes.jar"));
      Path libs = a.dir().resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        // Jars from libs are sorted, so when entries collide the overwrite order is the same on
        // every run.
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
      // Drops module-info.class, signature files directly under META-INF and the jar manifest;
      // every other entry replaces any existing file.
      for (Path j : jars)
        unzip(j, dest, n -> !n.endsWith("module-info.class") && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
            && !n.equals("META-INF/MANIFEST.MF"));
    }
    Files.writeString(marker, sb.toString());
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || !keep.test(n)) continue;
        Path t = dest.resolve(n).normalize();
        // An entry whose normalized path leaves dest, such as "../x", aborts with IOException
        // before anything is written for it.
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + n);
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- resources

  static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
    // The cache's first line is "# " plus the framework stamp, then one attribute name per line; a
    // different stamp means aapt is run again.
    Path cache = out.resolve("framework-attrs.txt");
    String key = "# " + stampOf(framework);
    if (Files.exists(cache)) {
      List<String> l = Files.readAllLines(cache);
      if (!l.isEmpty() && l.get(0).equals(key)) return new HashSet<>(l.subList(1, l.size()));
    }
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> attrs = new TreeSet<>();
    // Only spec lines with exactly this flags value count as framework attributes.
    Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x40000000");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = pat.matcher(line);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    // An empty set is treated like a failed run, since filtering against it would strip every
    // android: attribute.
    if (p.waitFor() != 0 || attrs.isEmpty()) fail("aapt dump resources " + framework + " failed");
    List<String> l = new ArrayList<>();
    l.add(key);
    l.addAll(attrs);
    Files.write(cache, l);
    return attrs;
  }

  /**
   * Non-greedy and DOTALL, so a body may span lines and each macro ends at its own closing tag.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  static void collectMacros(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only .xml files whose parent folder name starts with "values" are searched.
      for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
          .collect(Collectors.toList())) {
        String t = Files.readString(f);
        if (!t.contains("<macro")) continue;
        Matcher m = MACRO.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * Matches "-v" plus digits at the end of the folder name or before another "-": "values-v31"
   * gives 31 and is skipped when maxApi is 29, while "drawable-v21" is kept.
   */
  static final Pattern VERSION_Q = Pattern.compile("-v(\\d+)(?=-|$)");

  static Path filterRes(Aar a) throws IOException {
    return filterRes(a.dir().resolve("res"), a.name(), stampOf(a.file()));
  }

  // aapt 1 has no "navigation" resource type: navigation[-qualifiers] dirs become xml[-qualifiers] and R.navigation is added to R.java later.
  static final Set<String> movedNav = new TreeSet<>();

  static Path filterRes(Path src, String name, String key) throws IOException {
    Path dst = out.resolve("res").resolve(name);
    Path stamp = out.resolve("res").resolve(name + ".stamp");
    // Includes maxApi, so changing --max-api makes every cached folder stale.
    String st = key + " api" + maxApi;
    // On a cache hit the source navigation folders are still scanned, because movedNav must list
    // their names when R.java is patched after aapt.
    if (key != null && Files.exists(stamp) && Files.readString(stamp).equals(st)) {
      try (Stream<Path> s = Files.walk(src)) {
        s.filter(f -> f.getParent().getFileName().toString().startsWith("navigation"))
            .forEach(f -> movedNav.add(f.getFileName().toString().replaceFirst("\\.xml$", "")));
      }
      return dst;
    }
    deleteTree(dst);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dirName = f.getParent().getFileName().toString();
        Matcher vm = VERSION_Q.matcher(dirName);
        if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) continue;
        String rel = src.relativize(f).toString();
        if (dirName.startsWith("navigation")) {
          // "navigation-land/main.xml" becomes "xml-land/main.xml" in the filtered copy.
          rel = "xml" + rel.substring("navigation".length());
          movedNav.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
        }
        Path t = dst.resolve(rel);
        Files.createDirectories(t.getParent());
        if (f.toString().endsWith(".xml")) {
          String x = Files.readString(f);
          // Values files go through the extra item, id, dimen and attr rewrites; other XML gets
          // only the general ones.
          String y = filterXml(x, dirName.startsWith("values"));
          Files.writeString(t, y);
        } else {
          // Non-XML files such as images are copied unchanged.
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    Files.writeString(stamp, st);
    return dst;
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  /**
   * Matches a style item naming an android: attr, either self-closing or up to its own closing
   * tag, with the preceding whitespace.
   */
  static final Pattern ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  /**
   * Groups: 1 is the text before name, 2 the attr name without "android:", 3 the text after it, 4
   * is "/" when the tag self-closes.
   */
  static final Pattern ATTR_DECL = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
  static final Pattern FORMAT = Pattern.compile("\\s*\\bformat=\"[^\"]*\"");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");

  static String filterXml(String x, boolean values) {
    // References to navigation resources must follow the files into the xml type.
    if (x.contains("@navigation/")) x = x.replace("@navigation/", "@xml/");
    // Macro definitions are removed from values files, since they were collected earlier and are
    // inlined below.
    if (values && x.contains("<macro")) x = MACRO.matcher(x).replaceAll("");
    if (x.contains("@macro/")) {
      // Up to ten passes let a macro whose body refers to another macro resolve; an unknown macro
      // name stays as it is.
      for (int i = 0; i < 10 && x.contains("@macro/"); i++)
        x = MACRO_REF.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    }
    // An android:X="..." attribute whose X is not a framework attribute is deleted; known ones
    // stay.
    x = replaceUnknown(ANDROID_XML_ATTR, x, 1, m -> "");
    // aapt 1 needs "@+id/" for ids referenced before (or without) being declared; aapt 2 accepts "@id/"
    if (!values && x.contains("\"@id/")) x = x.replace("\"@id/", "\"@+id/");
    if (values) {
      // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
      if (x.contains("<id ")) x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // aapt 2 accepts a fraction in <dimen> (e.g. 30%); aapt 1 needs an <item> with format="fraction"
      if (x.contains("%</dimen>")) x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // Style items naming an unknown android: attribute are dropped along with their value.
      x = replaceUnknown(ITEM, x, 1, m -> "");
      // <attr name="android:X" format=".."/> in a styleable: aapt 1 rejects a format on framework attrs;
      // an android: attr unknown to the framework becomes a local attr "android_X" (same R.styleable field name)
      Matcher m = ATTR_DECL.matcher(x);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        // The declaration's other attributes, such as format, without the name.
        String rest = m.group(1) + m.group(3);
        String r;
        // A framework attr keeps its name and loses any format, since the framework already
        // defines one.
        if (fwAttrs.contains(m.group(2))) r = "<attr name=\"android:" + m.group(2) + "\"" + FORMAT.matcher(rest).replaceAll("") + m.group(4) + ">";
        else r = "<attr name=\"android_" + m.group(2) + "\"" + (rest.contains("format=") ? rest
            : rest + " format=\"float|integer|boolean|color|dimension|fraction|string|reference\"") + m.group(4) + ">";
        // quoteReplacement makes any $ or \ in the rebuilt tag literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(r));
      }
      m.appendTail(sb);
      x = sb.toString();
    }
    return x;
  }

  /**
   * Keeps each match whose chosen group is a framework attribute and replaces the rest with repl's
   * result.
   */
  static String replaceUnknown(Pattern p, String x, int group, java.util.function.Function<Matcher, String> repl) {
    Matcher m = p.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fwAttrs.contains(m.group(group)) ? m.group() : repl.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static Path prepareManifest(Path src, String pkg) throws IOException {
    String m = Files.readString(src);
    // A package attribute is inserted right after "<manifest" only when the tag has none, and the
    // result is written under out.
    if (!Pattern.compile("<manifest[^>]*\\spackage\\s*=").matcher(m).find())
      m = m.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
    Path t = out.resolve("AndroidManifest.xml");
    Files.writeString(t, m);
    return t;
  }

  // ---------------------------------------------------------------- R classes

  static Map<String, String> readRtxt(Path f) throws IOException {
    // Splits on the first three spaces only, because a styleable value such as "{ 0x1, 0x2 }"
    // holds spaces; lines with fewer fields are skipped.
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(f)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + "/" + p[2], p[0] + "|" + p[3]);
    }
    return m;
  }

  /**
   * Each field of the library's R.txt takes its value from the merged R.txt; a field absent there
   * gets 0 or an empty array and is counted in the returned total. Type classes come out in name
   * order, fields in R.txt order.
   */
  static int writeLibraryR(String pkg, Path rtxt, Map<String, String> merged, Path gen) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length < 3) continue;
      String type = p[1], name = p[2];
      // Navigation fields are looked up as xml, the type their files were linked under.
      String mv = merged.get((type.equals("navigation") ? "xml" : type) + "/" + name);
      String decl;
      if (p[0].equals("int[]")) {
        String v = mv != null ? mv.split("\\|", 2)[1] : "{ }";
        decl = "public static final int[] " + name + " = " + v + ";";
      } else {
        String v = mv != null ? mv.split("\\|", 2)[1] : "0";
        decl = "public static final int " + name + " = " + v + ";";
      }
      if (mv == null) missing++;
      byType.computeIfAbsent(type, k -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from the AAR's R.txt and the merged R.txt */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
    return missing;
  }

  // ---------------------------------------------------------------- JNI

  static void buildJni(Path src, Path dest) throws Exception {
    // A missing JNI source folder builds nothing.
    if (!Files.isDirectory(src)) return;
    Files.createDirectories(dest);
    Path jh = Paths.get(opt("java-home", System.getProperty("java.home")));
    // If java.home has no include/jni.h but its parent does, the parent is used.
    if (!Files.exists(jh.resolve("include/jni.h")) && jh.getParent() != null && Files.exists(jh.getParent().resolve("include/jni.h")))
      jh = jh.getParent();
    if (!Files.exists(jh.resolve("include/jni.h"))) fail("jni.h not found under " + jh + "/include (install a full JDK)");
    String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
    // Any system not reported as macOS is treated as Linux.
    String osInc = os.contains("mac") ? "darwin" : "linux";
    String ext = os.contains("mac") ? ".dylib" : ".so";
    try (Stream<Path> libs = Files.list(src)) {
      // Each subfolder is one library: folder "foo" with sources builds libfoo.so, or libfoo.dylib
      // on macOS.
      for (Path lib : libs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        List<Path> srcs;
        try (Stream<Path> s = Files.walk(lib)) {
          srcs = s.filter(p -> p.toString().matches(".*\\.(c|cc|cpp)$")).sorted().collect(Collectors.toList());
        }
        if (srcs.isEmpty()) continue;
        Path so = dest.resolve("lib" + lib.getFileName() + ext).toAbsolutePath();
        // The newest modification time among the folder's files and the .c files LIBS names, with
        // LIBS paths taken relative to the working folder.
        FileTime newest = FileTime.fromMillis(0);
        List<Path> inputs;
        try (Stream<Path> s = Files.walk(lib)) { inputs = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path p : inputs) if (Files.getLastModifiedTime(p).compareTo(newest) > 0) newest = Files.getLastModifiedTime(p);
        Path libFile = lib.resolve("LIBS");
        if (Files.exists(libFile)) // sources that LIBS names (paths from the module) count as inputs too
          for (String w : splitList(Files.readString(libFile).trim(), "\\s+"))
            if (w.endsWith(".c") && Files.exists(Paths.get(w)) && Files.getLastModifiedTime(Paths.get(w)).compareTo(newest) > 0) newest = Files.getLastModifiedTime(Paths.get(w));
        // The library is rebuilt only when it is missing or older than the newest input.
        if (Files.exists(so) && Files.getLastModifiedTime(so).compareTo(newest) >= 0) continue;
        // g++ is used if any source is .cc or .cpp; otherwise gcc.
        boolean cpp = srcs.stream().anyMatch(p -> !p.toString().endsWith(".c"));
        List<String> cmd = new ArrayList<>(List.of(cpp ? "g++" : "gcc", "-shared", "-fPIC", "-O2",
            "-I" + jh.resolve("include"), "-I" + jh.resolve("include").resolve(osInc), "-o", so.toString()));
        for (Path p : srcs) cmd.add(p.toAbsolutePath().toString());
        // The words of LIBS follow the sources, so linker options and extra .c files can be named
        // there.
        if (Files.exists(libFile)) cmd.addAll(splitList(Files.readString(libFile).trim(), "\\s+"));
        run(cmd, "jni " + lib.getFileName());
      }
    }
  }

  // ---------------------------------------------------------------- sources

  /** Copies *.kt and *.java of each source dir into dest, less the paths (relative to a source dir) listed in exclude;
   *  a listed path ending in / leaves out that whole folder. Lines starting with # are comments. */
  static void copySources(List<String> srcDirs, Path exclude, Path dest) throws IOException {
    // Exclusion entries; this local hides the static output folder inside this method.
    List<String> out = new ArrayList<>();
    if (Files.exists(exclude))
      for (String l : Files.readAllLines(exclude)) if (!l.isBlank() && !l.trim().startsWith("#")) out.add(l.trim());
    // Emptied first so files deleted from the sources or newly excluded do not linger in the copy.
    deleteTree(dest);
    int n = 0;
    for (String d : srcDirs) {
      Path root = Paths.get(d);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().matches(".*\\.(kt|java)$")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = root.relativize(f).toString().replace('\\', '/');
        // "legacy/" leaves out every file under that folder, while "legacy/Old.java" leaves out
        // only that file; paths use "/" on every platform.
        if (out.stream().anyMatch(x -> x.endsWith("/") ? rel.startsWith(x) : rel.equals(x))) continue;
        Path t = dest.resolve(rel);
        Files.createDirectories(t.getParent());
        // No replace option, so the same relative path in two source folders throws
        // FileAlreadyExistsException.
        Files.copy(f, t);
        n++;
      }
    }
    System.out.printf("[android-prep] %d source files in the build (%d entries out, %s)%n", n, out.size(), exclude);
  }

  // ---------------------------------------------------------------- util

  static void run(List<String> cmd, String what) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // All output is read before waitFor, so a process with a lot of output cannot stall on a full
    // pipe.
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      // At most 80 lines are shown, without warning lines or missing-translation notes.
      System.err.println(output.lines().filter(l -> !l.contains("warning:") && !l.contains("has no default translation"))
          .limit(80).collect(Collectors.joining("\n")));
      // The echoed command is cut to 400 characters.
      fail(what + " failed (exit " + rc + "): " + String.join(" ", cmd).substring(0, Math.min(400, String.join(" ", cmd).length())) + " ...");
    }
  }

  static List<String> splitList(String s, String sep) {
    // Items are trimmed and empty ones dropped, so "" gives an empty list.
    return Arrays.stream(s.split(sep)).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order visits children before their parents, so each folder is already empty when
      // it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void fail(String msg) {
    System.err.println("[android-prep] ERROR: " + msg);
    // The process ends here, so no caller code after fail ever runs.
    System.exit(1);
  }
}
