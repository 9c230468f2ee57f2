// Resource step for a Maven + Robolectric Android build without the Android SDK.
// Single-file Java program: run with `java build/AarRes.java key=value ...` (JDK 11+).
//
//  1. unpacks res/ of every AAR in aarDir (and copies the app's res) into work/<name>/res,
//     rewriting the few aapt2-only constructs that Debian's aapt (v1, Android 10) rejects;
//  2. builds work/fwext.apk: a stub "android" package holding the public framework resources that
//     are newer than Debian's framework-res.apk (API 29) at their real ids, read from android-all's android.R;
//  3. runs aapt once over app res + all AAR res (app first = highest priority, --auto-add-overlay);
//  4. writes R.java for the app package (from aapt) and for every AAR package (from the AAR's R.txt,
//     with the final ids from aapt's R.txt) into genDir.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds the key=value arguments in a and the aapt command in aapt; main fills both before anything
 * else runs, and buildFwExt and run read them from there.
 */
public class AarRes {
  static Map<String, String> a = new HashMap<>();
  static String aapt;

  public static void main(String[] args) throws Exception {
    long t0 = System.nanoTime();
    // Each argument is split at its first '=', so a value may itself contain '='; a repeated key
    // keeps its last value, and an argument without '=' makes substring(0, -1) throw.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    aapt = a.getOrDefault("aapt", "aapt");
    // The keys aarDir, work, appRes, manifest, genDir and apk are required: a missing one reaches
    // Paths.get as null and throws before any work starts.
    Path aarDir = Paths.get(a.get("aarDir")), work = Paths.get(a.get("work"));
    Path appRes = Paths.get(a.get("appRes")), manifest = Paths.get(a.get("manifest"));
    Path genDir = Paths.get(a.get("genDir")), apk = Paths.get(a.get("apk"));
    Path framework = Paths.get(a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    // With no priority argument the list is [""]; empty entries are skipped in the sort below, so
    // every AAR then falls into the same group.
    List<String> priority = Arrays.asList(a.getOrDefault("priority", "").split(","));

    // ---- 1. unpack + sanitize -------------------------------------------------------------
    deleteTree(work.resolve("res"));
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // An AAR whose file name starts with a priority entry plus "-" ranks at that entry's index,
      // and any other ranks after all entries; ties sort by file name. With priority
      // "core,appcompat", core-1.9.0.aar ranks 0, appcompat-1.6.1.aar ranks 1 and x.aar ranks 2;
      // this order becomes the order of the -S directories that follow the app copy.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator
          .comparingInt((Path p) -> { String n = p.getFileName().toString();
              for (int i = 0; i < priority.size(); i++) if (!priority.get(i).isEmpty() && n.startsWith(priority.get(i) + "-")) return i;
              return priority.size(); })
          .thenComparing(p -> p.getFileName().toString())).collect(Collectors.toList());
    }
    List<Path> resDirs = new ArrayList<>();
    // The app copy is added to resDirs before any AAR, so it is always the first -S directory and
    // the first file set that the enum-attr pass sees.
    Path appCopy = work.resolve("res/00-app");
    copyTree(appRes, appCopy);
    resDirs.add(appCopy);
    // Two AARs that declare the same package pool their keys here; insertion order decides the
    // order in which the library R.java files are written.
    Map<String, Set<String>> rtxtKeys = new LinkedHashMap<>(); // lib package -> "type name" keys
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dst = work.resolve("res/" + name);
      String pkg = null; boolean hasRes = false;
      Set<String> keys = new HashSet<>();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
          ZipEntry ze = e.nextElement();
          String n = ze.getName();
          if (ze.isDirectory()) continue;
          // The package comes from the first package="..." attribute in the manifest text; an AAR
          // without one gets no R.java.
          if (n.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, ze));
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            // A line such as "int attr foo 0x7f010000" keeps only its first three tokens as the
            // key, so the library's own id value is dropped and later replaced by aapt's final id;
            // lines with fewer than three tokens are ignored.
            for (String line : read(z, ze).split("\n")) {
              String[] p = line.trim().split(" ");
              if (p.length >= 3) keys.add(p[0] + " " + p[1] + " " + p[2]); // "int[] styleable Foo"
            }
          } else if (n.startsWith("res/") && n.split("/").length == 3) {
            Path out = dst.resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(ze)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            hasRes = true;
          }
        }
      }
      // An AAR without resource files adds no -S directory, but its R.txt keys still lead to an
      // R.java.
      if (hasRes) resDirs.add(dst.resolve("res"));
      // Keys are recorded only when both a package and a non-empty R.txt were found.
      if (pkg != null && !keys.isEmpty()) rtxtKeys.computeIfAbsent(pkg, k -> new HashSet<>()).addAll(keys);
    }
    // All XML files of the app copy and of every unpacked AAR are gathered once; the generated ids
    // directory does not exist yet and is not included.
    List<Path> xmls = new ArrayList<>();
    for (Path d : resDirs) try (Stream<Path> s = Files.walk(d)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
    // macros (aapt2 only): collect, then inline every @macro/ reference
    Map<String, String> macros = new HashMap<>();
    // Matching is lazy, so each macro stops at its own closing tag; the trailing whitespace is
    // part of the match, so removing a definition later leaves no empty line.
    Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    // Macros are collected from every values* directory of every source into one map before any
    // file is rewritten, so a reference resolves even when its definition sits in a file that is
    // processed later; a repeated name keeps the last definition read.
    for (Path x : xmls) if (x.getParent().getFileName().toString().startsWith("values")) {
      Matcher m = macroDef.matcher(Files.readString(x));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // A sorted set, so each id is declared once and ids.xml comes out in a stable order.
    Set<String> ids = new TreeSet<>();
    Pattern plusId = Pattern.compile("\"@\\+id/([A-Za-z0-9_.]+)\"");
    // Counts per kind of rewrite for the summary line, sorted by label.
    Map<String, Integer> fixes = new TreeMap<>();
    Set<String> enumAttrs = new HashSet<>(); // attrs with enum/flag values: aapt v1 rejects a second definition
    // Only attrs whose name has no colon and that have a body (enum or flag children) match, with
    // format allowed before or after the name; android: references and self-closing attrs are left
    // alone.
    Pattern enumAttr = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"([^\":]+)\"(?:\\s+format=\"[^\"]*\")?\\s*>(.*?)</attr>", Pattern.DOTALL);
    // Per file the order is: values fixes, then macro inlining, then id collection, so @+id/ names
    // brought in by an inlined macro are declared too.
    for (Path x : xmls) {
      String t = Files.readString(x), o = t;
      // The parent directory name decides, so qualified directories such as values-v21 get the
      // same fixes.
      boolean values = x.getParent().getFileName().toString().startsWith("values");
      if (values) {
        t = count(fixes, "macro definitions removed", macroDef, t, "");
        // <id name="x"/>  ->  <item type="id" name="x"/>
        t = count(fixes, "<id> tags", Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)"), t, "<item type=\"id\" name=\"$1\"/>");
        // <dimen>30%</dimen> (fraction in a dimen) -> <item type="dimen">
        t = count(fixes, "fraction <dimen>", Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>"), t, "<item name=\"$1\" type=\"dimen\">$2</item>");
        // format="..." on android: attrs inside declare-styleable is a redefinition for aapt v1
        t = count(fixes, "format on android: attr", Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>"), t, "<attr name=\"$1\"/>");
        t = count(fixes, "format on android: attr", Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>"), t, "<attr name=\"$1\"/>");
        // Duplicates inside one declare-styleable are removed before the enum pass, so that pass
        // only sees repeats across different blocks or files.
        t = dedupeStyleables(t, fixes);
        Matcher em = enumAttr.matcher(t);
        StringBuilder eb = new StringBuilder();
        while (em.find()) {
          // The attr is inside a styleable when the last opening tag before it comes after the
          // last closing tag; with neither present both indexes are -1 and the result is false.
          boolean inStyleable = t.lastIndexOf("<declare-styleable", em.start()) > t.lastIndexOf("</declare-styleable>", em.start());
          // enumAttrs is shared across all files, so the first definition met in xmls order stays
          // whole; a later one becomes a bare reference inside a declare-styleable and is removed
          // entirely elsewhere.
          String r = enumAttrs.add(em.group(1)) ? em.group() : inStyleable ? "<attr name=\"" + em.group(1) + "\"/>" : "";
          if (!r.equals(em.group())) fixes.merge("enum attrs defined again", 1, Integer::sum);
          // quoteReplacement keeps any $ or \ in the XML literal instead of reading them as group
          // references.
          em.appendReplacement(eb, Matcher.quoteReplacement(r));
        }
        em.appendTail(eb); t = eb.toString();
      }
      // Inlining runs on every XML file, not only values; a name missing from the map makes
      // resolveMacro throw and stops the whole run.
      if (t.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) { m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(macros, m.group(1), 0))); fixes.merge("@macro/ references inlined", 1, Integer::sum); }
        m.appendTail(sb); t = sb.toString();
      }
      Matcher m = plusId.matcher(t);
      while (m.find()) ids.add(m.group(1));
      // Files are rewritten only when something changed, so untouched files keep their timestamps.
      if (!t.equals(o)) Files.writeString(x, t);
    }
    // aapt v1 does not accept forward references to ids (@id/x before @+id/x): declare them all
    Path idsDir = work.resolve("res/zz-ids");
    // The ids directory holds one values/ids.xml and is added to resDirs last, after every AAR.
    Files.createDirectories(idsDir.resolve("values"));
    Files.writeString(idsDir.resolve("values/ids.xml"), "<resources>\n"
        + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    resDirs.add(idsDir);
    long t1 = System.nanoTime();

    // ---- 2. framework extension (public resources newer than API 29) ------------------------
    Path fwext = work.resolve("fwext.apk");
    // fwext.apk is reused when it exists; only a missing file triggers a rebuild, and only then is
    // the androidJar argument needed.
    if (!Files.exists(fwext)) buildFwExt(framework, Paths.get(a.get("androidJar")), work.resolve("fwext"), fwext);
    long t2 = System.nanoTime();

    // ---- 3. aapt ---------------------------------------------------------------------------
    Path tmpGen = work.resolve("gen");
    // The old gen tree is cleared so that R.java files from an earlier run cannot remain next to
    // the new ones.
    deleteTree(tmpGen); Files.createDirectories(tmpGen); Files.createDirectories(apk.getParent());
    // -m creates package directories under -J, where the app R.java is later looked up;
    // --output-text-symbols writes the R.txt into work, which the R step reads; both
    // framework-res.apk and fwext.apk are passed with -I.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", framework.toString(), "-I", fwext.toString(),
        "-J", tmpGen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString(),
        "--min-sdk-version", a.getOrDefault("minSdk", "21"), "--target-sdk-version", a.getOrDefault("targetSdk", "35")));
    // The -S directories go in resDirs order: app copy, then the AARs in sorted order, then the
    // ids directory.
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
    // run throws on a nonzero exit, so no R.java is written after a failed aapt run.
    run(cmd, true);
    long t3 = System.nanoTime();

    // ---- 4. R classes ----------------------------------------------------------------------
    deleteTree(genDir);
    String appPkg;
    { Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest)); m.find(); appPkg = m.group(1); }
    Path appR = tmpGen.resolve(appPkg.replace('.', '/') + "/R.java");
    Files.createDirectories(genDir.resolve(appPkg.replace('.', '/')));
    // the first commit's hand-kept R.java stands for the app's R while it is in the source tree
    if (!a.containsKey("handR") || !Files.exists(Paths.get(a.get("handR")))) Files.copy(appR, genDir.resolve(appPkg.replace('.', '/') + "/R.java"));
    Map<String, String> sym = new LinkedHashMap<>(); // "type name" -> full R.txt line
    // The limit of 4 keeps the whole value in p[3], so a styleable line such as "int[] styleable
    // Foo { 0x7f010000, 0x7f010001 }" keeps its braces; the key becomes "styleable Foo".
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length >= 4) sym.put(p[1] + " " + p[2], line);
    }
    int libs = 0, missing = 0;
    for (Map.Entry<String, Set<String>> e : rtxtKeys.entrySet()) {
      // A library sharing the app's package is skipped, because the app R.java already holds its
      // fields.
      if (e.getKey().equals(appPkg)) continue;
      Map<String, StringBuilder> byType = new TreeMap<>();
      // Sorting the keys makes the field order, and so the generated file, stable from run to run.
      for (String kk : new TreeSet<>(e.getValue())) {
        // The leading kind token is dropped to match aapt's keys: "int[] styleable Foo" becomes
        // "styleable Foo".
        String k = kk.substring(kk.indexOf(' ') + 1);
        String line = sym.get(k);
        if (line == null) { // stale R.txt entry (lib built against an older dependency): keep the field, value 0
          missing++;
          // For a key such as "int attr foo" the fallback line is "int attr foo 0", and "int[]
          // styleable Foo" becomes "int[] styleable Foo { }", which keeps the field compiling.
          line = kk.startsWith("int[]") ? kk + " { }" : kk + " 0";
        }
        String[] p = line.split(" ", 4);
        // The field kind and name come from the chosen line, so a found symbol uses aapt's kind
        // and value rather than the library's.
        String decl = p[0].equals("int[]")
            ? "    public static final int[] " + p[2] + " = " + p[3].trim() + ";\n"
            : "    public static final int " + p[2] + " = " + p[3].trim() + ";\n";
        // Fields are grouped by resource type in a sorted map, so the nested classes come out in
        // alphabetical order.
        byType.computeIfAbsent(p[1], x -> new StringBuilder()).append(decl);
      }
      StringBuilder src = new StringBuilder("// generated by AarRes from the AAR's R.txt and the app's final ids\npackage " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = genDir.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
      libs++;
    }
    long t4 = System.nanoTime();
    System.out.printf("[AarRes] %d AARs, %d res dirs, %d macros, %d ids; fixes %s%n", aars.size(), resDirs.size(), macros.size(), ids.size(), fixes);
    System.out.printf("[AarRes] R.java: app %s + %d library packages (%d stale R.txt symbols emitted as 0)%n", appPkg, libs, missing);
    System.out.printf("[AarRes] times: unpack+sanitize %.1fs, fwext %.1fs, aapt %.1fs, R %.1fs, total %.1fs%n",
        (t1 - t0) / 1e9, (t2 - t1) / 1e9, (t3 - t2) / 1e9, (t4 - t3) / 1e9, (t4 - t0) / 1e9);
  }

  static String resolveMacro(Map<String, String> macros, String n, int depth) {
    String v = macros.get(n);
    if (v == null || depth > 20) throw new IllegalStateException("unresolvable @macro/" + n);
    Matcher m = Pattern.compile("^@macro/([A-Za-z0-9_.]+)$").matcher(v);
    return m.find() ? resolveMacro(macros, m.group(1), depth + 1) : v;
  }

  /**
   * Matches are counted first, so a text with no match is returned unchanged and adds no entry to
   * fixes; replaceAll resets the matcher before replacing.
   */
  static String count(Map<String, Integer> fixes, String what, Pattern p, String t, String repl) {
    Matcher m = p.matcher(t);
    int n = 0; while (m.find()) n++;
    if (n == 0) return t;
    fixes.merge(what, n, Integer::sum);
    return m.replaceAll(repl);
  }

  // aapt v1 rejects an attr listed twice in one declare-styleable (aapt2 tolerates it)
  static String dedupeStyleables(String t, Map<String, Integer> fixes) {
    // Each declare-styleable block is handled on its own with a fresh seen set, so the same attr
    // may still appear once in each of several blocks.
    Matcher m = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL).matcher(t);
    StringBuilder sb = new StringBuilder();
    // Only self-closing attr tags are matched; attrs with a body are left to the enum pass in
    // main.
    Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?/>");
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher am = attr.matcher(m.group());
      StringBuilder s2 = new StringBuilder();
      while (am.find()) {
        // The second and any later occurrence of a name in the block is removed: two <attr
        // name="x"/> in one block become one.
        if (!seen.add(am.group(1))) { am.appendReplacement(s2, ""); fixes.merge("duplicate styleable attrs", 1, Integer::sum); }
        else am.appendReplacement(s2, Matcher.quoteReplacement(am.group()));
      }
      am.appendTail(s2);
      m.appendReplacement(sb, Matcher.quoteReplacement(s2.toString()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // Stub "android" package with every public resource of android-all's android.R that Debian's
  // framework-res.apk (API 29) lacks, pinned to the real id. Values are dummies: at run time
  // Robolectric resolves 0x01xxxxxx ids against the real SDK 35 framework.
  static void buildFwExt(Path framework, Path androidJar, Path dir, Path out) throws Exception {
    // have records each "type name" already present in framework-res.apk; typeCode maps a type to
    // its type byte, the id bits 16 to 23, so 0x01010000 gives 0x01.
    Set<String> have = new HashSet<>();
    Map<String, Integer> typeCode = new HashMap<>();
    Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]+) android:([a-z]+)/(\\S+): flags=0x([0-9a-f]+)");
    for (String line : run(List.of(aapt, "dump", "resources", framework.toString()), false).split("\n")) {
      Matcher m = spec.matcher(line);
      if (m.find()) { have.add(m.group(2) + " " + m.group(3)); typeCode.put(m.group(2), (int) (Long.parseLong(m.group(1), 16) >> 16) & 0xff); }
    }
    // known formats of newer attrs (others get no format = any)
    Map<String, String> fmt = Map.of("lStar", "float");
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    int n = 0;
    // The loader has a null parent, so android.R is read only from androidJar; forName is called
    // with initialize=false, so no static initializer runs.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidJar.toUri().toURL()}, null)) {
      for (String type : List.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "fraction", "id",
          "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "transition", "xml")) {
        Class<?> c;
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        for (Field f : c.getFields()) {
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) continue; // non-final = flagged/staged API
          // Style fields use '_' where resource names use '.', so a field Theme_Material stands
          // for the style Theme.Material.
          String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          if (have.contains(type + " " + name)) continue;
          int id = f.getInt(null);
          // staged/flagged APIs carry temporary ids in another type block (e.g. 0x01b7xxxx): skip them
          if (!typeCode.containsKey(type) || ((id >> 16) & 0xff) != typeCode.get(type)) continue;
          switch (type) {
            case "attr": val.append(fmt.containsKey(name) ? "  <attr name=\"" + name + "\" format=\"" + fmt.get(name) + "\"/>\n" : "  <attr name=\"" + name + "\"/>\n"); break;
            case "color": case "drawable": val.append("  <item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>\n"); break;
            case "string": val.append("  <string name=\"" + name + "\">x</string>\n"); break;
            case "bool": val.append("  <bool name=\"" + name + "\">false</bool>\n"); break;
            case "dimen": val.append("  <dimen name=\"" + name + "\">0dp</dimen>\n"); break;
            case "integer": val.append("  <integer name=\"" + name + "\">0</integer>\n"); break;
            case "id": val.append("  <item type=\"id\" name=\"" + name + "\"/>\n"); break;
            case "array": val.append("  <array name=\"" + name + "\"/>\n"); break;
            case "style": val.append("  <style name=\"" + name + "\"/>\n"); break;
            // continue also skips the public entry, so types with no dummy value here, such as
            // layout or anim, are left out of fwext.apk.
            default: System.out.println("[AarRes] fwext: skipping " + type + "/" + name); continue;
          }
          // The public entry pins the resource to the id read from android.R, written as eight hex
          // digits such as 0x0101064e.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          n++;
        }
      }
    }
    pub.append("</resources>\n"); val.append("</resources>\n");
    // The work directory is rebuilt from scratch on each run, so no entry survives from an earlier
    // build.
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/public.xml"), pub);
    Files.writeString(dir.resolve("res/values/values.xml"), val);
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    // -x makes aapt assign ids as an extending, non-application package, which lets the stub keep
    // the 0x01 package id of the framework.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", out.toString()), true);
    System.out.println("[AarRes] fwext.apk: " + n + " public framework resources newer than framework-res.apk");
  }

  /**
   * stderr is merged into stdout, and the output is read to the end before waitFor; on failure the
   * message shows the first two command words and the output without its ResourceType W lines.
   */
  static String run(List<String> cmd, boolean echoErrors) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String outp = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      // drop aapt's benign "ResourceType W ... entry count inconsistent / beyond type entryCount" noise
      String err = Arrays.stream(outp.split("\n")).filter(l -> !l.contains("ResourceType W")).collect(Collectors.joining("\n"));
      throw new IllegalStateException("command failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)) + "\n" + err);
    }
    return outp;
  }

  static String read(ZipFile z, ZipEntry e) throws IOException {
    try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
  }

  /**
   * Files.walk visits each directory before its contents, so target directories exist before files
   * are copied into them.
   */
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path d = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d); else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order sorts children before their parents, so each directory is already empty when
    // it is deleted; a missing path returns at once.
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
