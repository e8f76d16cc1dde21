// Build step run by exec-maven-plugin in generate-sources (`java Prepare.java ...`), for a module without the
// Android Gradle plugin: stages the sources that are in the build, unpacks AAR dependencies into the class
// output folders, merges the manifests, runs Debian's aapt (v1) over the app's and the libraries' resources,
// and writes the test_config.properties that Robolectric reads.
// Arguments: key=value pairs: module (module dir), src, res, manifest, pkg, exclude (optional list file),
// stubs (optional: a second source root, staged whole: the stand-ins for what no registry serves).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * main calls the helpers in a fixed order: it stages the sources, unpacks the AARs and stages
 * their resources, merges the manifests, runs aapt, extends its R.java and then writes the test
 * config.
 */
public class Prepare {
    /**
     * parse is namespace-aware, so attributes such as android:name and tools:node are read by this
     * URI, whatever prefix the file uses.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * main sets this first; unpack and stageRes resolve their output against it, so they can run
     * only after that.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '=': src=a=b
        // gives the key src and the value a=b. A repeated key keeps its last value, and an
        // argument with no '=' throws StringIndexOutOfBoundsException.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        Path module = Paths.get(a.get("module")).toAbsolutePath().normalize();
        target = module.resolve("target");
        String pkg = a.get("pkg");
        stageSources(Paths.get(a.get("src")).toAbsolutePath().normalize(),
                a.containsKey("exclude") ? Paths.get(a.get("exclude")) : null, target.resolve("staged-src"),
                a.containsKey("stubs") ? Paths.get(a.get("stubs")).toAbsolutePath().normalize() : null);
        List<Path> runtimeAars = aarList(target.resolve("aar-runtime.txt"));
        List<Path> testAars = aarList(target.resolve("aar-test.txt"));
        // An AAR found on both lists stays only in the runtime list, so it is unpacked into
        // classes and not a second time into test-classes.
        testAars.removeAll(runtimeAars);
        List<Path> resDirs = new ArrayList<>();
        // The app's staged res must stay at index 0, because addNavigationClass and the test
        // config both read resDirs.get(0).
        resDirs.add(stageRes(Paths.get(a.get("res")).toAbsolutePath().normalize(), "app"));
        List<String> extraPackages = new ArrayList<>();
        List<Path> libManifests = new ArrayList<>();
        for (Path aar : runtimeAars) {
            Path dir = unpack(aar, target.resolve("classes"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) libManifests.add(manifest);
            if (Files.isDirectory(dir.resolve("res")))
                resDirs.add(stageRes(dir.resolve("res"), dir.getFileName().toString()));
            Path rtxt = dir.resolve("R.txt");
            // Only a library with a non-empty R.txt and a manifest gets an R class in its own
            // package, through --extra-packages. The app's package and repeats are skipped.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                String p = packageOf(manifest);
                if (!p.equals(pkg) && !extraPackages.contains(p)) extraPackages.add(p);
            }
        }
        // Test-only AARs add classes only; their manifests and resources are left out of the merge
        // and the aapt run.
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));
        Path merged = target.resolve("merged/AndroidManifest.xml");
        mergeManifests(Paths.get(a.get("manifest")), libManifests, pkg, merged);
        Path gen = target.resolve("generated-sources/aapt");
        // The output folder is emptied first, so an R.java for a package dropped since the last
        // run does not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path assets = target.resolve("merged/assets");
        Files.createDirectories(assets);
        Path apk = target.resolve("merged/resources.ap_");
        // Because of -m, aapt writes R.java under -J in package folders, which is the path
        // addNavigationClass later builds from pkg.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", merged.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-A", assets.toString(), "-J", gen.toString(), "-F", apk.toString()));
        // The packages are joined with ':', so [a.b, c.d] becomes a.b:c.d.
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // aapt's output goes to this process's console; a non-zero exit stops the build before
        // R.java is changed.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // For pkg a.b.c the file is gen/a/b/c/R.java; only the app's staged resources are scanned
        // for graphs.
        addNavigationClass(gen.resolve(pkg.replace('.', '/') + "/R.java"), resDirs.get(0));
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // android_merged_resources names only the app's staged folder; the library resources
        // appear only in the aapt package and the R classes.
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_merged_resources=" + resDirs.get(0)
                + "\nandroid_merged_assets=" + assets + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    /** Copies every source file that the exclude list does not name into out (a line of the list: a path under src),
     *  then every file under stubs. */
    static void stageSources(Path src, Path excludeFile, Path out, Path stubs) throws IOException {
        // A leading src/main/java/ (14 characters) is cut from each entry, so
        // src/main/java/a/B.java and a/B.java name the same file.
        Set<String> excluded = new HashSet<>();
        if (excludeFile != null && Files.exists(excludeFile))
            for (String line : Files.readAllLines(excludeFile)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line.startsWith("src/main/java/") ? line.substring(14) : line);
            }
        // Holds every destination written or kept in this run; anything else under out is deleted
        // afterwards.
        Set<Path> wanted = new HashSet<>();
        // Stubs are walked after src, so a stub with the same relative path replaces the staged
        // source file unless both have the same modification time.
        for (Path root : stubs != null && Files.isDirectory(stubs) ? List.of(src, stubs) : List.of(src))
        try (var files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                // root == src matches the same Path object that List.of holds, so exclusions apply
                // to src and never to stubs. An entry ending in '/' excludes a whole folder: a/
                // drops both a/B.java and a/c/D.java.
                if (root == src && (excluded.contains(rel) || excluded.stream().anyMatch(e -> e.endsWith("/") && rel.startsWith(e)))) continue;
                Path dest = out.resolve(rel);
                wanted.add(dest);
                // A file is skipped when its modification time is unchanged; COPY_ATTRIBUTES
                // copies that time onto the destination, so the next run can compare the two.
                if (Files.exists(dest) && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Staged files whose source was removed or newly excluded are deleted, but folders left
        // empty remain.
        if (Files.exists(out))
            try (var files = Files.walk(out)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                    if (!wanted.contains(f)) Files.delete(f);
            }
    }

    static List<Path> aarList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        // Only .aar entries are kept, so plain jars on the same classpath are ignored; an empty
        // file gives one empty entry, which is dropped.
        for (String s : Files.readString(file).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) list.add(Paths.get(s));
        return list;
    }

    /** Unpacks an AAR under target/aars and puts its classes.jar and libs/*.jar contents into classes. */
    static Path unpack(Path aar, Path classes) throws IOException {
        // lib-1.0.aar unpacks to target/aars/lib-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars/" + name);
        // The marker is tied to the destination (.unpacked-classes or .unpacked-test-classes), so
        // an AAR is unpacked once for each destination. It is written only after every jar is
        // extracted, so an interrupted run repeats the work.
        Path done = dir.resolve(".unpacked-" + classes.getFileName());
        if (Files.exists(done)) return dir;
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (var l = Files.list(dir.resolve("libs"))) { l.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
        // All jars are extracted into one shared folder, where a later entry replaces an earlier
        // one of the same name, except for service files.
        for (Path jar : jars) unzip(jar, classes);
        Files.createFile(done);
        return dir;
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path leaves out, such as ../x, is skipped, and so are
                // directory entries, since folders are created as they are needed.
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out) || e.isDirectory()) continue;
                Files.createDirectories(dest.getParent());
                // A service file that already exists gets the new content appended after a
                // newline, so the service lists of several jars add up instead of the last one
                // winning.
                if (e.getName().startsWith("META-INF/services/") && Files.exists(dest))
                    Files.write(dest, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                else Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a res folder into a form aapt v1 reads: navigation graphs as xml, id items, forward ids. */
    static Path stageRes(Path res, String name) throws IOException {
        Path out = target.resolve("staged-res/" + name);
        // The staged copy is rebuilt from scratch on each run, which is why Files.copy below works
        // without REPLACE_EXISTING.
        deleteTree(out);
        // A missing res folder still gives an empty staged folder, so aapt always gets an existing
        // -S path.
        if (!Files.isDirectory(res)) { Files.createDirectories(out); return out; }
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = res.relativize(f).toString().replace('\\', '/');
                // The prefix navigation/ (11 characters) becomes xml/, so navigation/main.xml is
                // staged as xml/main.xml.
                if (rel.startsWith("navigation/")) rel = "xml/" + rel.substring(11);
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                if (!rel.endsWith(".xml")) { Files.copy(f, dest); continue; }
                // @navigation/main becomes @xml/main. Each quoted value that starts with @id/
                // becomes @+id/, so an id is created where it is referenced even before it is
                // declared.
                String text = Files.readString(f, StandardCharsets.UTF_8).replace("@navigation/", "@xml/")
                        .replace("\"@id/", "\"@+id/");
                if (rel.startsWith("values")) {
                    // Both <id name="x"/> and <id name="x"></id> become <item type="id"
                    // name="x"/>; the prefix check also covers folders such as values-night.
                    text = text.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // The format attribute is removed from attr elements named android:...,
                    // whether it comes after the name or before it.
                    text = text.replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                }
                Files.writeString(dest, text, StandardCharsets.UTF_8);
            }
        }
        return out;
    }

    /** R.navigation: the graphs that aapt v1 knows as xml, under their own type name. */
    static void addNavigationClass(Path rJava, Path appRes) throws IOException {
        if (!Files.exists(rJava)) return;
        String r = Files.readString(rJava);
        // The TreeSet keeps graph names sorted and unique, so each run generates the same class.
        Set<String> graphs = new TreeSet<>();
        Path xml = appRes.resolve("xml");
        if (Files.isDirectory(xml))
            try (var l = Files.list(xml)) {
                // A file counts as a graph if its text contains <navigation anywhere; main.xml
                // gives the graph name main.
                for (Path f : (Iterable<Path>) l::iterator)
                    if (Files.readString(f).contains("<navigation")) graphs.add(f.getFileName().toString().replace(".xml", ""));
            }
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String g : graphs) {
            Matcher m = Pattern.compile("public static final int " + g + "=(0x[0-9a-f]+);").matcher(r);
            // the graph's own android:id (R.id) may carry the same name: take the R.xml entry
            if (m.find(Math.max(0, r.indexOf("public static final class xml {")))) nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
        }
        nav.append("    }\n}\n");
        // R's last '}' and everything after it are cut, and the new class is appended with its own
        // closing brace, which makes navigation a class nested in R. A graph with no matching
        // constant is left out.
        Files.writeString(rJava, r.substring(0, r.lastIndexOf('}')) + nav);
    }

    static String packageOf(Path manifest) throws Exception {
        return parse(manifest).getDocumentElement().getAttribute("package");
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f1 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what makes the getAttributeNS lookups by ANDROID and TOOLS work.
        f1.setNamespaceAware(true);
        return f1.newDocumentBuilder().parse(f.toFile());
    }

    /** The app manifest plus each library's permissions and application children. */
    static void mergeManifests(Path appManifest, List<Path> libs, String pkg, Path out) throws Exception {
        Document doc = parse(appManifest);
        Element root = doc.getDocumentElement();
        Element app = first(root, "application");
        Set<String> removed = new HashSet<>();
        // children returns a copy, so removing app children inside this loop does not break the
        // iteration.
        for (Element e : children(app)) {
            if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) { removed.add(e.getAttributeNS(ANDROID, "name")); app.removeChild(e); }
        }
        // With pkg a.b, .Main becomes a.b.Main; each library uses its own package instead of pkg.
        absolutize(app, pkg);
        for (Path lib : libs) {
            Document ld = parse(lib);
            String libPkg = ld.getDocumentElement().getAttribute("package");
            for (Element e : children(ld.getDocumentElement())) {
                // A permission is inserted before <application> unless root already has one with
                // that name; since inserted ones join root, a permission named by several
                // libraries appears once.
                if (e.getTagName().equals("uses-permission") && !hasNamed(root, "uses-permission", e.getAttributeNS(ANDROID, "name")))
                    root.insertBefore(doc.importNode(e, true), app);
            }
            Element la = first(ld.getDocumentElement(), "application");
            if (la == null) continue;
            absolutize(la, libPkg);
            for (Element c : children(la)) {
                String name = c.getAttributeNS(ANDROID, "name");
                if (removed.contains(name)) continue;
                // A match needs the same tag and android:name. Without a match the child is
                // imported whole; with a match, only the child's sub-elements that the app element
                // lacks and that are not marked remove are added. Unnamed sub-elements are always
                // added, and the library element's own attributes are not merged.
                Element same = named(app, c.getTagName(), name);
                if (same == null) app.appendChild(doc.importNode(c, true));
                else for (Element cc : children(c))
                    if (!"remove".equals(cc.getAttributeNS(TOOLS, "node")) && named(same, cc.getTagName(), cc.getAttributeNS(ANDROID, "name")) == null)
                        same.appendChild(doc.importNode(cc, true));
            }
        }
        // This runs after all imports, so tools attributes are also removed from the library
        // nodes.
        dropTools(root);
        StringWriter w = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(w));
        Files.createDirectories(out.getParent());
        // With pkg a.b, ${applicationId}.provider becomes a.b.provider.
        Files.writeString(out, w.toString().replace("${applicationId}", pkg));
    }

    static void absolutize(Element app, String pkg) {
        for (Element c : children(app)) {
            String n = c.getAttributeNS(ANDROID, "name");
            // Only direct children are changed, and the qualified name android:name replaces the
            // existing attribute.
            if (n.startsWith(".")) c.setAttributeNS(ANDROID, "android:name", pkg + n);
        }
    }

    static void dropTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backward because each removal shrinks the live NamedNodeMap, and a forward
        // loop would skip the attribute after each removed one.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) attrs.item(i);
            // This removes both tools: attributes and the xmlns:tools declaration.
            if (TOOLS.equals(at.getNamespaceURI()) || (TOOLS.equals(at.getValue()) && "xmlns".equals(at.getPrefix())))
                e.removeAttributeNode(at);
        }
        for (Element c : children(e)) dropTools(c);
    }

    static boolean hasNamed(Element parent, String tag, String name) { return named(parent, tag, name) != null; }

    /**
     * An empty name never matches, so unnamed elements are never treated as duplicates.
     */
    static Element named(Element parent, String tag, String name) {
        for (Element c : children(parent))
            if (c.getTagName().equals(tag) && name.equals(c.getAttributeNS(ANDROID, "name")) && !name.isEmpty()) return c;
        return null;
    }

    static Element first(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    /**
     * Only element children go into the new list, so callers may change the parent while iterating
     * over it.
     */
    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var files = Files.walk(p)) {
            // Sorting in reverse puts each folder's contents before the folder itself; a path that
            // cannot be deleted is left in place without an error.
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
