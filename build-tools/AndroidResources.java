/*
 * Copies AAR class files into a class output directory, renaming a few pre-AndroidX class
 * references, or builds the app's resource apk with aapt 1 so that ids fixed in committed R.java
 * files keep their values. The resources mode is one ordered pass over a work directory that is
 * wiped first, and each step feeds the next. Pass 1 yields real resource names, the committed ids
 * become public.xml, and pass 2 yields the apk and R.txt. One permutation, sigma, is shared by the
 * public.xml writer, TypeIdSwap and the R.txt reader, so all three agree on which type id each
 * type has.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource step for a Maven (no Gradle, no SDK) build that runs under Robolectric.
 * Run with the JDK's source launcher: java build-tools/AndroidResources.java MODE key=value...
 *
 * MODE classes   aars=DIR out=DIR
 *   Extracts classes.jar (and libs/*.jar) of every *.aar in aars into out (a class output dir).
 *
 * MODE resources aars=DIR manifest=FILE res=DIR[,DIR] src=DIR[,DIR] framework=APK aapt=EXE
 *                work=DIR gen=DIR apk=FILE [assets=DIR]
 *   1. unpacks each AAR's res/, R.txt and manifest package, and rewrites aapt2-only syntax for aapt 1;
 *   2. reads the committed R.java files under src (fixed ids) and writes a public.xml that pins them;
 *   3. runs aapt 1 (package + --output-text-symbols) to build the resource apk;
 *   4. if the committed ids put 'attr' at a type id other than 0x01 (aapt 1 insists on 0x01), it
 *      builds with attr at 0x01 and then swaps the type ids inside resources.arsc and every binary XML;
 *   5. checks every committed id against the final table (aapt dump resources) and fails on a mismatch;
 *   6. writes R.java for every AAR package that has no committed R, holding the symbols of that
 *      AAR's R.txt with the final ids.
 */
public class AndroidResources {

  /**
   * Arguments after the mode are key=value pairs, and a later duplicate key overwrites an earlier
   * one. An argument with no '=' makes indexOf return -1, so substring throws.
   */
  public static void main(String[] args) throws Exception {
    if (args.length == 0) throw new IllegalArgumentException("usage: MODE key=value...");
    Map<String, String> o = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      // Only the first '=' splits, so a value may contain '=' itself: res=a=b gives key res and
      // value a=b.
      o.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    switch (args[0]) {
      case "classes" -> extractClasses(Path.of(req(o, "aars")), Path.of(req(o, "out")));
      case "resources" -> new AndroidResources(o).run();
      default -> throw new IllegalArgumentException("unknown mode " + args[0]);
    }
  }

  /**
   * An empty value is treated like an absent one, so "key=" fails at once with the key's name
   * rather than later with an empty path.
   */
  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + k + "=");
    return v;
  }

  static void log(String s) { System.out.println("[android-res] " + s); }

  // ------------------------------------------------------------------ classes

  static List<Path> aars(Path dir) throws IOException {
    // A missing directory means no libraries rather than an error. Sorting by path keeps
    // extraction, unpacking and the later tie-break by name in a stable order.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  /**
   * Every matching jar of every AAR is unpacked into the same tree. Files.write truncates, so a
   * class present in two AARs ends up as the copy from the later AAR in sorted order.
   */
  static void extractClasses(Path aarDir, Path out) throws IOException {
    int n = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { n += unjarClasses(in, out); }
          }
        }
      }
    }
    // n counts files written. The AAR directory is listed a second time only for this message.
    log("extracted " + n + " files from " + aars(aarDir).size() + " AARs into " + out);
  }

  /**
   * Reads a nested jar as a stream straight out of the AAR, writes each kept entry under out and
   * returns how many files it wrote.
   */
  static int unjarClasses(InputStream jar, Path out) throws IOException {
    int n = 0;
    // The ZipInputStream is not closed here; the caller's try-with-resources closes the stream
    // underneath it.
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String name = e.getName();
      // Directories, module descriptors, multi-release variants, the jar manifest and signature
      // files are skipped, because only plain class paths belong in a flat class directory.
      if (e.isDirectory() || name.equals("module-info.class") || name.startsWith("META-INF/versions/")
          || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")) continue;
      // An entry whose normalized path leaves out, such as ../x.class, is dropped instead of being
      // written outside the output directory.
      Path t = out.resolve(name).normalize();
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      byte[] b = zin.readAllBytes();
      if (name.endsWith(".class")) b = jetify(b, name);
      Files.write(t, b);
      n++;
    }
    return n;
  }

  /**
   * What Gradle's Jetifier does for the few pre-AndroidX references met here (arouter-api 1.5.2
   * calls android.support.v4.app.ActivityCompat to start activities): class names in the constant
   * pool are mapped to their AndroidX homes.
   */
  static final String[][] JETIFIER = {
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/annotation/", "androidx/annotation/"},
  };

  /**
   * Walks the class file's constant pool entry by entry and rewrites only Utf8 entries; every
   * other byte is copied as it is. ISO-8859-1 maps each byte to one char, so lengths and offsets
   * in the string match those in the bytes.
   */
  static byte[] jetify(byte[] b, String name) {
    // androidx.core itself keeps some android.support.v4 AIDL classes: only the names below are mapped
    if (name.startsWith("android/support/") || !new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    ByteArrayOutputStream out = new ByteArrayOutputStream(b.length + 64);
    // Bytes 8-9 hold constant_pool_count, which is one more than the number of entries, so the
    // loop starts at 1.
    int count = ((b[8] & 0xff) << 8) | (b[9] & 0xff);
    // The magic number and both version fields (bytes 0-9) are copied unchanged.
    out.write(b, 0, 10);
    int p = 10;
    for (int i = 1; i < count; i++) {
      int tag = b[p] & 0xff;
      int len;
      switch (tag) {
        case 1 -> {
          // A Utf8 entry is a two-byte length followed by that many bytes. The mapped string is
          // written with its own length, so later offsets may shift; this is harmless because the
          // rest of the class refers to pool entries by index, not by offset.
          int ul = ((b[p + 1] & 0xff) << 8) | (b[p + 2] & 0xff);
          String str = new String(b, p + 3, ul, StandardCharsets.ISO_8859_1);
          String mapped = str;
          for (String[] m : JETIFIER) {
            // Entries ending in '/' are package prefixes and are replaced anywhere in the string.
            // A class entry must not be followed by an identifier character, so
            // android/support/v4/app/Fragment is mapped but
            // android/support/v4/app/FragmentActivity is not.
            mapped = m[0].endsWith("/") ? mapped.replace(m[0], m[1])
                : mapped.replaceAll(Pattern.quote(m[0]) + "(?![A-Za-z0-9_])", m[1]);
          }
          byte[] mb = mapped.getBytes(StandardCharsets.ISO_8859_1);
          out.write(1);
          out.write(mb.length >> 8);
          out.write(mb.length & 0xff);
          out.write(mb, 0, mb.length);
          p += 3 + ul;
          continue;
        }
        // Fixed-size entries. len includes the tag byte: 5 for tags with four bytes of data, 3 for
        // tags with a two-byte index, and 4 for tag 15.
        case 3, 4, 9, 10, 11, 12, 17, 18 -> len = 5;
        // Tags 5 and 6 (long and double) take 9 bytes and two pool slots, so i advances once more.
        case 5, 6 -> { len = 9; i++; }
        case 7, 8, 16, 19, 20 -> len = 3;
        case 15 -> len = 4;
        // An unknown tag has no known length, so the rest of the pool cannot be walked and the
        // class is rejected.
        default -> throw new IllegalStateException("bad constant pool tag " + tag + " in " + name);
      }
      out.write(b, p, len);
      p += len;
    }
    // Everything after the pool (flags, fields, methods, attributes) refers to it only by index
    // and is copied verbatim.
    out.write(b, p, b.length - p);
    return out.toByteArray();
  }

  // ------------------------------------------------------------------ resources

  final Map<String, String> o;
  final Path work, gen, apk, manifest, framework;
  final String aapt;

  /**
   * All required options are read here, so a missing one fails before the work directory is
   * touched.
   */
  AndroidResources(Map<String, String> o) {
    this.o = o;
    work = Path.of(req(o, "work"));
    gen = Path.of(req(o, "gen"));
    apk = Path.of(req(o, "apk"));
    manifest = Path.of(req(o, "manifest"));
    framework = Path.of(req(o, "framework"));
    aapt = req(o, "aapt");
  }

  /**
   * One unpacked AAR. pkg comes from its manifest. res and rtxt stay null when the AAR has no res/
   * or has an empty R.txt. rtxtSize is used only to order the libraries.
   */
  static final class Lib {
    String name, pkg;
    Path res, rtxt;
    long rtxtSize;
  }

  /** One committed R field: type/name -> id, and where it came from. */
  record Field(String pkg, String type, String name, int id) {}

  /**
   * The order of steps is fixed by their data. public.xml needs the real names from pass 1, and
   * step 7 reads the R.txt written by pass 2.
   */
  void run() throws Exception {
    long t0 = System.currentTimeMillis();
    if (!Files.isRegularFile(framework)) throw new IllegalStateException("framework apk not found: " + framework
        + " (apt-get install -y aapt android-framework-res)");
    // Wiping work first keeps unpacked files and logs of an earlier run out of both aapt builds.
    deleteTree(work);
    Files.createDirectories(work);

    // 1. AARs
    List<Lib> libs = new ArrayList<>();
    for (Path aar : aars(Path.of(req(o, "aars")))) libs.add(unpackAar(aar));
    // A library's R.txt lists its own symbols and those of its dependencies, so a bigger R.txt
    // usually means a library further up the graph; aapt 1 gives the first -S the precedence.
    libs.sort(Comparator.comparingLong((Lib l) -> -l.rtxtSize).thenComparing(l -> l.name));

    List<Path> appRes = new ArrayList<>();
    // Paths that are blank or not directories are skipped silently. App directories come before
    // every library, so they get the first -S precedence.
    for (String r : o.getOrDefault("res", "").split(",")) if (!r.isBlank() && Files.isDirectory(Path.of(r))) appRes.add(Path.of(r));
    List<Path> resDirs = new ArrayList<>(appRes);
    for (Lib l : libs) if (l.res != null) resDirs.add(l.res);

    // 2. committed R classes
    List<Field> committed = new ArrayList<>();
    Set<String> committedPkgs = new TreeSet<>();
    for (String s : req(o, "src").split(",")) readCommittedR(Path.of(s), committed, committedPkgs);
    log("committed R classes: " + committedPkgs + " (" + committed.size() + " ids)");

    // 3. pass 1: which resources exist, under their real names (styles keep their dots there)
    Path pass1 = work.resolve("pass1.apk");
    // Pass 1 runs without public.xml and without symbols; it only tells which resources exist and
    // under which names.
    aaptPackage(resDirs, null, pass1, null);
    Map<String, String> realName = new HashMap<>(); // "type/field_name" -> real name
    // R field names turn '.', '-' and ':' into '_', so the table name Theme.App.Dark is stored
    // under the key style/Theme_App_Dark. Two real names that flatten to the same key keep only
    // the last one dumped.
    for (String[] r : dumpResources(pass1)) realName.put(r[1] + "/" + r[2].replace('.', '_').replace('-', '_').replace(':', '_'), r[2]);

    // 4. public.xml
    Map<String, Integer> wanted = new TreeMap<>();      // type/realName -> committed id
    Map<Integer, String> byId = new HashMap<>();
    Map<String, Integer> typeIds = new TreeMap<>();      // type -> committed type id
    List<String> unbacked = new ArrayList<>();
    // A field with the same id for the same key from several packages is accepted. The build
    // aborts if one resource has two ids, one id has two resources, one type has two type ids, or
    // the package byte is not 0x7f.
    for (Field f : committed) {
      String real = realName.get(f.type + "/" + f.name);
      // A committed field with no resource behind it is only reported, not pinned.
      if (real == null) { unbacked.add(f.pkg + ".R." + f.type + "." + f.name); continue; }
      String key = f.type + "/" + real;
      Integer prev = wanted.get(key);
      if (prev != null && prev != f.id)
        throw new IllegalStateException("conflicting committed ids for " + key + ": " + hex(prev) + " vs " + hex(f.id));
      String other = byId.get(f.id);
      if (other != null && !other.equals(key))
        throw new IllegalStateException("committed id " + hex(f.id) + " used for both " + other + " and " + key);
      // For 0x7f040012 the type id is 0x04.
      int tid = (f.id >> 16) & 0xff;
      Integer pt = typeIds.get(f.type);
      if (pt != null && pt != tid)
        throw new IllegalStateException("type " + f.type + " has committed ids with type ids " + hex2(pt) + " and " + hex2(tid));
      if ((f.id >>> 24) != 0x7f) throw new IllegalStateException("not an app id: " + f.type + "/" + f.name + " " + hex(f.id));
      wanted.put(key, f.id);
      byId.put(f.id, key);
      typeIds.put(f.type, tid);
    }
    // Different types must not share a type id; attr and id both at 0x02, for example, would be
    // rejected.
    Map<Integer, String> typeById = new HashMap<>();
    for (var e : typeIds.entrySet()) {
      String prev = typeById.put(e.getValue(), e.getKey());
      if (prev != null) throw new IllegalStateException("types " + prev + " and " + e.getKey() + " share type id " + hex2(e.getValue()));
    }
    if (!unbacked.isEmpty())
      log("WARNING " + unbacked.size() + " committed R fields have no resource and stay unpinned, e.g. "
          + unbacked.subList(0, Math.min(10, unbacked.size())));

    // aapt 1 aborts ("First type is not attr!") unless attr is type 0x01: build with attr at 0x01
    // and whatever type the committed ids put at 0x01 at attr's committed type id, then swap back.
    int[] sigma = new int[256];
    // sigma starts as the identity, and remap applies it only to ids of package 0x7f.
    for (int i = 0; i < 256; i++) sigma[i] = i;
    Integer attrTid = typeIds.get("attr");
    // A swap of two type ids is its own inverse. The same sigma therefore turns committed ids into
    // build ids here and build ids back into committed ids later. Example: committed attr at 0x03
    // and drawable at 0x01 give sigma[1]=3 and sigma[3]=1, so public.xml asks aapt for attr at
    // 0x01 and drawable at 0x03.
    if (attrTid != null && attrTid != 1) {
      sigma[1] = attrTid;
      sigma[attrTid] = 1;
      log("committed attr ids use type id " + hex2(attrTid) + "; aapt 1 builds attr at 0x01 ("
          + typeById.getOrDefault(1, "no committed type") + " at " + hex2(attrTid) + ") and the table is then swapped");
    }
    Path publicDir = work.resolve("public-res");
    Files.createDirectories(publicDir.resolve("values"));
    StringBuilder px = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java files -->\n<resources>\n");
    // wanted is a TreeMap, so entries come out sorted by type and then name, giving the same file
    // on every run.
    for (var e : wanted.entrySet()) {
      String[] tn = e.getKey().split("/", 2);
      // Ids are written in build space, after sigma, not as committed.
      px.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
        .append("\" id=\"").append(hex(remap(e.getValue(), sigma))).append("\"/>\n");
    }
    px.append("</resources>\n");
    Files.writeString(publicDir.resolve("values/public.xml"), px.toString());
    // aapt 1 checks public symbols before it creates the ids that layouts declare with @+id,
    // so every pinned id is also declared here
    StringBuilder ix = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The key id/foo becomes <item type="id" name="foo"/>.
    for (String k : wanted.keySet()) if (k.startsWith("id/")) ix.append("  <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
    ix.append("</resources>\n");
    Files.writeString(publicDir.resolve("values/ids.xml"), ix.toString());
    log("public.xml pins " + wanted.size() + " ids of types " + typeIds.keySet());

    // 5. pass 2: the real build
    List<Path> withPublic = new ArrayList<>();
    // The generated directory goes first, ahead of the app and library resources.
    withPublic.add(publicDir);
    withPublic.addAll(resDirs);
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);
    Path raw = work.resolve("raw.apk");
    // Passing symbols makes aapt write R.txt; assets are added only when the option names an
    // existing directory.
    aaptPackage(withPublic, symbols, raw, o.get("assets"));
    Files.createDirectories(apk.getParent());
    if (attrTid != null && attrTid != 1) {
      int n = new TypeIdSwap(sigma).rewriteApk(raw, apk);
      // rewriteApk also counts resources.arsc, hence n - 1 binary XML files.
      log("swapped type ids in resources.arsc and " + (n - 1) + " binary XML files");
    } else {
      // REPLACE_EXISTING lets a rebuild overwrite the apk left by an earlier run.
      Files.copy(raw, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    // 6. check: every pinned committed id is what the final table holds
    Map<String, Integer> table = new HashMap<>();
    // The table is keyed by real names, as wanted is. The id is parsed as a long and narrowed, so
    // any eight-digit hex value parses.
    for (String[] r : dumpResources(apk)) table.put(r[1] + "/" + r[2], (int) Long.parseLong(r[0].substring(2), 16));
    int bad = 0;
    for (var e : wanted.entrySet()) {
      Integer got = table.get(e.getKey());
      if (got == null || !got.equals(e.getValue())) {
        // Every mismatch is counted, but only the first 20 are printed.
        if (bad++ < 20) System.err.println("[android-res] MISMATCH " + e.getKey() + " committed " + hex(e.getValue()) + " table " + (got == null ? "none" : hex(got)));
      }
    }
    if (bad > 0) throw new IllegalStateException(bad + " committed ids differ from the resource table");
    log("all " + wanted.size() + " pinned committed ids match the resource table of " + apk);

    // 7. library R classes
    Map<String, Integer> ids = new HashMap<>();          // "type name" -> id (final)
    Map<String, String> arrays = new HashMap<>();        // styleable name -> "{ ... }" (final)
    // R.txt lines read "int type name value" or "int[] styleable name { a, b }". Splitting with
    // limit 4 keeps the brace list whole.
    for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      if (p[0].equals("int[]")) {
        // Array elements, like plain ids below, are mapped by sigma back to committed type ids.
        // With the swap above, 0x7f010005 becomes 0x7f030005.
        String vals = Arrays.stream(p[3].replace("{", "").replace("}", "").split(","))
            .map(String::trim).filter(s -> !s.isEmpty())
            .map(s -> hex(remap((int) Long.parseLong(s.substring(2), 16), sigma))).collect(Collectors.joining(", "));
        arrays.put(p[2], vals);
      } else if (p[1].equals("styleable")) {
        // Styleable int entries are decimal positions in an array, not ids, so they are not
        // remapped.
        ids.put("styleable " + p[2], Integer.parseInt(p[3].trim()));
      } else {
        ids.put(p[1] + " " + p[2], remap((int) Long.parseLong(p[3].trim().substring(2), 16), sigma));
      }
    }
    // gen is wiped so that R classes of AARs that are no longer present do not linger.
    deleteTree(gen);
    int files = 0;
    Set<String> done = new HashSet<>();
    for (Lib l : libs) {
      // Skipped: AARs without an R.txt or package, packages with a committed R, and a second AAR
      // with the same package. Because of the sort, the AAR with the largest R.txt writes its
      // package's R.
      if (l.rtxt == null || l.pkg == null || committedPkgs.contains(l.pkg) || !done.add(l.pkg)) continue;
      files += writeLibraryR(l, ids, arrays);
    }
    log("wrote " + files + " library R classes into " + gen + "; skipped committed packages " + committedPkgs);
    log("done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  /**
   * Package and entry bits are kept and only the type byte goes through sigma. With sigma[1]=3,
   * 0x7f010005 becomes 0x7f030005, while 0x01010000 is returned unchanged.
   */
  static int remap(int id, int[] sigma) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >> 16) & 0xff;
    return (id & 0xff00ffff) | (sigma[t] << 16);
  }

  static String hex(int v) { return String.format("0x%08x", v); }
  static String hex2(int v) { return String.format("0x%02x", v); }

  /**
   * Puts res/ under work/res/<name> and R.txt plus the manifest under work/aar/<name>. Other
   * entries, classes.jar included, are ignored here.
   */
  Lib unpackAar(Path aar) throws IOException {
    Lib l = new Lib();
    l.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = work.resolve("aar").resolve(l.name);
    Path res = work.resolve("res").resolve(l.name);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        Path t;
        // For example, res/values/x.xml goes to work/res/<name>/values/x.xml.
        if (n.startsWith("res/")) t = res.resolve(n.substring(4));
        else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) t = dir.resolve(n);
        else continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      // The package is found by regex in the manifest text. Without it pkg stays null and the AAR
      // gets no generated R.
      Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
      if (mm.find()) l.pkg = mm.group(1);
    }
    Path r = dir.resolve("R.txt");
    // An empty R.txt counts as none.
    if (Files.exists(r) && Files.size(r) > 0) { l.rtxt = r; l.rtxtSize = Files.size(r); }
    // sanitize edits only the unpacked copy, never the AAR.
    if (Files.isDirectory(res)) { sanitize(res); l.res = res; }
    return l;
  }

  /** Rewrites the aapt2-only constructs met in AndroidX/Material AARs into what aapt 1 accepts. */
  static void sanitize(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path f : files) {
      String s = Files.readString(f, StandardCharsets.UTF_8), t = s;
      // The choice depends on the parent directory name. values, values-v21 and the like get the
      // values rewrites; layout, drawable and others get the @id rewrite.
      if (f.getParent().getFileName().toString().startsWith("values")) {
        // <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // a styleable may restate format/enums of an android: attr; aapt 1 reads that as a redefinition
        t = t.replaceAll("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>", "<attr name=\"$1\"/>");
        // This form also drops a body of enum or flag children, so <attr
        // name="android:orientation" format="enum"><enum .../></attr> becomes <attr
        // name="android:orientation"/>. DOTALL lets the lazy .*? span lines and stop at the first
        // </attr>.
        t = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(?:\\s+format=\"[^\"]*\")?\\s*>.*?</attr>", Pattern.DOTALL)
            .matcher(t).replaceAll("<attr name=\"$1\"/>");
      } else {
        // aapt2 allows @id/x before the @+id/x that creates it; aapt 1 does not
        t = t.replace("\"@id/", "\"@+id/");
      }
      // Only files that changed are written back.
      if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
    }
  }

  /**
   * MULTILINE lets ^ match at any line start, so the package line is found wherever it is in the
   * file.
   */
  static final Pattern PKG = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
  static final Pattern CLASS = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
  static final Pattern INT = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
  /** a field declared blank and assigned in a static {} block: "name = value;" on its own line */
  static final Pattern ASSIGN = Pattern.compile("^\\s*(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");

  /**
   * Scans the R.java text line by line rather than parsing Java. The type is whatever class header
   * came last, and each int on a later line is recorded under it.
   */
  static void readCommittedR(Path src, List<Field> out, Set<String> pkgs) throws IOException {
    if (!Files.isDirectory(src)) return;
    List<Path> rs;
    // Files are sorted so ids are collected in the same order on every run. A package counts as
    // committed even if its R has no ids.
    try (Stream<Path> s = Files.walk(src)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList()); }
    for (Path r : rs) {
      String text = Files.readString(r);
      Matcher pm = PKG.matcher(text);
      if (!pm.find()) continue;
      String pkg = pm.group(1);
      pkgs.add(pkg);
      // walk the file, tracking the innermost "static final class X"
      String type = null;
      for (String line : text.split("\n")) {
        Matcher cm = CLASS.matcher(line);
        if (cm.find()) { type = cm.group(1); continue; }
        // styleable ints are array indices, not ids, so they are never pinned.
        if (type == null || type.equals("styleable")) continue;
        Matcher im = INT.matcher(line);
        while (im.find()) {
          // Long.decode takes hex or decimal, and the cast keeps the low 32 bits as the int id.
          long v = Long.decode(im.group(2));
          out.add(new Field(pkg, type, im.group(1), (int) v));
        }
        Matcher am = ASSIGN.matcher(line);
        // This catches blank finals assigned in a static block. A declaration line cannot also
        // match here, because ASSIGN needs '=' right after the first word.
        if (am.find()) out.add(new Field(pkg, type, am.group(1), (int) (long) Long.decode(am.group(2))));
      }
    }
  }

  /**
   * -f overwrites an existing output. --auto-add-overlay lets resources that exist only in later
   * -S directories be added.
   */
  void aaptPackage(List<Path> resDirs, Path symbols, Path out, String assets) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-F", out.toString()));
    // The -S flags follow the order of resDirs, which carries the precedence chosen in run.
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    if (symbols != null) {
      // aapt 1 writes R.txt only along with R.java; that R.java is not used (-J into the work dir)
      Path rjava = work.resolve("aapt-r-java");
      Files.createDirectories(rjava);
      cmd.addAll(List.of("-m", "-J", rjava.toString(), "--output-text-symbols", symbols.toString()));
    }
    if (assets != null && Files.isDirectory(Path.of(assets))) { cmd.add("-A"); cmd.add(assets); }
    // Each output gets its own log, such as aapt-pass1.apk.log.
    exec(cmd, work.resolve("aapt-" + out.getFileName() + ".log"));
  }

  /** rows of [0x7f......, type, name] from 'aapt dump resources'. */
  List<String[]> dumpResources(Path apkFile) throws Exception {
    Path logf = work.resolve("dump-" + apkFile.getFileName() + ".txt");
    exec(List.of(aapt, "dump", "resources", apkFile.toString()), logf);
    // Captures id, type and name from lines shaped like "spec resource 0x7f030001
    // pkg:string/app_name: ...". The name runs up to the next ':'.
    Pattern p = Pattern.compile("spec resource (0x[0-9a-f]{8}) [^:]+:([^/]+)/([^:]+):");
    List<String[]> rows = new ArrayList<>();
    for (String line : Files.readAllLines(logf)) {
      Matcher m = p.matcher(line);
      if (m.find()) rows.add(new String[] {m.group(1), m.group(2), m.group(3)});
    }
    return rows;
  }

  /**
   * stdout and stderr go to one log file. On a nonzero exit the log is printed to stderr first,
   * because aapt's message is only in that file.
   */
  static void exec(List<String> cmd, Path logFile) throws Exception {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
    int rc = pr.waitFor();
    if (rc != 0) {
      System.err.println(Files.readString(logFile));
      throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }
  }

  /**
   * Names come from the library's own R.txt, but every value comes from the final table of the
   * app. Library code therefore sees the ids the apk holds, and symbols missing from the table are
   * counted and left out.
   */
  int writeLibraryR(Lib l, Map<String, Integer> ids, Map<String, String> arrays) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(l.rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      String decl;
      if (p[0].equals("int[]")) {
        String v = arrays.get(p[2]);
        if (v == null) { missing++; continue; }
        decl = "public static final int[] " + p[2] + " = { " + v + " };";
      } else {
        Integer v = ids.get(p[1] + " " + p[2]);
        if (v == null) { missing++; continue; }
        // styleable indices are written in decimal and ids in hex.
        decl = "public static final int " + p[2] + " = " + (p[1].equals("styleable") ? String.valueOf(v) : hex(v)) + ";";
      }
      byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by build-tools/AndroidResources.java from ")
        .append(l.name).append("/R.txt and the app's resource table */\npackage ").append(l.pkg)
        .append(";\n\npublic final class R {\n  private R() {}\n");
    // byType is a TreeMap, so the nested classes appear in alphabetical order.
    for (var e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = gen.resolve(l.pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
    if (missing > 0) log(l.pkg + ".R: " + missing + " symbols of " + l.name + "/R.txt are not in the table (other library version); left out");
    return 1;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts each child before its parent, so every directory is empty by the time
      // it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  // ------------------------------------------------------------------ type id swap

  /** Applies a permutation of the app package's type ids to resources.arsc and all binary XML. */
  static final class TypeIdSwap {
    /**
     * This is the same array run built, not a copy.
     */
    final int[] sigma;
    TypeIdSwap(int[] sigma) { this.sigma = sigma; }

    /**
     * Copies every entry into a new zip and edits resources.arsc and binary XML in their byte
     * arrays before writing them. Returns how many entries were rewritten.
     */
    int rewriteApk(Path in, Path out) throws IOException {
      int n = 0;
      try (ZipFile z = new ZipFile(in.toFile());
           ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
        for (ZipEntry e : Collections.list(z.entries())) {
          byte[] b;
          try (InputStream is = z.getInputStream(e)) { b = is.readAllBytes(); }
          String name = e.getName();
          if (name.equals("resources.arsc")) { table(b); n++; }
          else if (name.endsWith(".xml") && b.length >= 8 && u16(b, 0) == 0x0003) { xml(b, 0); n++; }
          ZipEntry ne = new ZipEntry(name);
          // A stored entry must carry its size and CRC before putNextEntry. For deflated entries
          // the stream computes them.
          if (e.getMethod() == ZipEntry.STORED) {
            ne.setMethod(ZipEntry.STORED);
            ne.setSize(b.length);
            CRC32 crc = new CRC32();
            crc.update(b);
            ne.setCrc(crc.getValue());
          }
          zo.putNextEntry(ne);
          zo.write(b);
          zo.closeEntry();
        }
      }
      return n;
    }

    int map(int id) { return remap(id, sigma); }

    void value(byte[] b, int off) { // Res_value: u16 size, u8 res0, u8 dataType, u32 data
      int type = b[off + 3] & 0xff;
      // Only these four data types are treated as holding an id and remapped. All other values are
      // left as they are.
      if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) w32(b, off + 4, map(r32(b, off + 4)));
    }

    void table(byte[] b) {
      int hs = u16(b, 2), size = r32(b, 4);
      // Walks the chunks after the header using each chunk's own size field and handles only
      // 0x0200 chunks.
      for (int p = hs; p < size; p += r32(b, p + 4)) if (u16(b, p) == 0x0200) pkg(b, p);
    }

    void pkg(byte[] b, int start) {
      // Only package 0x7f is changed, so framework ids are never swapped.
      if (r32(b, start + 8) != 0x7f) return;
      int hs = u16(b, start + 2), size = r32(b, start + 4);
      int typeStrings = start + r32(b, start + 8 + 4 + 256);
      // type names: entry i names type id i+1
      int count = r32(b, typeStrings + 8), hsz = u16(b, typeStrings + 2);
      int[] offs = new int[count];
      for (int i = 0; i < count; i++) offs[i] = r32(b, typeStrings + hsz + 4 * i);
      for (int i = 0; i < count; i++) {
        // Entry i names type id i+1, and its string offset moves to position sigma[i+1]-1. With
        // sigma[1]=3 the name at entry 0 moves to entry 2, and the one at entry 2 moves to entry
        // 0.
        int to = sigma[i + 1] - 1;
        // The permutation must stay inside the table's types; committed attr at 0x09 with only six
        // types would land here.
        if (to >= count) throw new IllegalStateException("type id " + (to + 1) + " beyond " + count + " types");
        w32(b, typeStrings + hsz + 4 * to, offs[i]);
      }
      for (int p = start + hs; p < start + size; p += r32(b, p + 4)) {
        int t = u16(b, p);
        // 0x0202 chunks carry a type id at byte 8, which is swapped. 0x0201 chunks go through
        // type().
        if (t == 0x0202) b[p + 8] = (byte) sigma[b[p + 8] & 0xff];
        else if (t == 0x0201) type(b, p);
      }
    }

    void type(byte[] b, int p) {
      // Swaps the chunk's type id, then remaps every entry. A plain entry has one value. An entry
      // with flag 0x0001 has a parent id and n key/value records of 12 bytes each.
      b[p + 8] = (byte) sigma[b[p + 8] & 0xff];
      boolean sparse = (b[p + 9] & 0x01) != 0;
      int hs = u16(b, p + 2), count = r32(b, p + 12), entriesStart = r32(b, p + 16);
      for (int i = 0; i < count; i++) {
        int eo;
        // A sparse table holds pairs of u16 (index, offset/4), so the offset is the second u16
        // times 4. A dense table holds u32 offsets, where -1 means no entry.
        if (sparse) eo = (u16(b, p + hs + 4 * i + 2)) * 4;
        else { eo = r32(b, p + hs + 4 * i); if (eo == -1) continue; }
        int e = p + entriesStart + eo;
        int esize = u16(b, e), flags = u16(b, e + 2);
        if ((flags & 0x0001) == 0) { value(b, e + esize); continue; }
        w32(b, e + 8, map(r32(b, e + 8))); // parent
        int n = r32(b, e + 12), m0 = e + esize;
        int[][] maps = new int[n][];
        for (int k = 0; k < n; k++) {
          int m = m0 + 12 * k;
          w32(b, m, map(r32(b, m)));
          value(b, m + 4);
          maps[k] = new int[] {r32(b, m), r32(b, m + 4), r32(b, m + 8)};
        }
        // keep bag keys sorted by id, as aapt wrote them
        Arrays.sort(maps, (x, y) -> Integer.compareUnsigned(x[0], y[0]));
        for (int k = 0; k < n; k++) {
          int m = m0 + 12 * k;
          w32(b, m, maps[k][0]); w32(b, m + 4, maps[k][1]); w32(b, m + 8, maps[k][2]);
        }
      }
    }

    void xml(byte[] b, int start) {
      int hs = u16(b, start + 2), size = r32(b, start + 4);
      // Only three chunk types are changed. Each u32 of a 0x0180 chunk is remapped. So is the
      // typed value 12 bytes into each attribute of a 0x0102 chunk, and the single typed value of
      // a 0x0104 chunk.
      for (int p = start + hs; p < start + size; p += r32(b, p + 4)) {
        int t = u16(b, p), chs = u16(b, p + 2), csz = r32(b, p + 4);
        if (t == 0x0180) {
          for (int q = p + chs; q < p + csz; q += 4) w32(b, q, map(r32(b, q)));
        } else if (t == 0x0102) {
          int ext = p + chs;
          int aStart = u16(b, ext + 8), aSize = u16(b, ext + 10), aCount = u16(b, ext + 12);
          for (int i = 0; i < aCount; i++) value(b, ext + aStart + i * aSize + 12);
        } else if (t == 0x0104) {
          value(b, p + chs + 4);
        }
      }
    }

    /**
     * Little-endian readers. r32 returns a signed int, so the dense-table check against -1 works.
     */
    static int u16(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8; }
    static int r32(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8 | (b[o + 2] & 0xff) << 16 | (b[o + 3] & 0xff) << 24; }
    static void w32(byte[] b, int o, int v) { b[o] = (byte) v; b[o + 1] = (byte) (v >> 8); b[o + 2] = (byte) (v >> 16); b[o + 3] = (byte) (v >> 24); }
  }

  static int u16(byte[] b, int o) { return TypeIdSwap.u16(b, o); }
}
