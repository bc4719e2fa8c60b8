/*
 * Makes library archives usable in a Maven build, then compiles resources with aapt. It first
 * clears target/aar so that copies from a previous run cannot clash. It then takes the classes,
 * res files and manifest package of each main AAR, and only the classes of each test AAR. The aapt
 * command grows along the way, with one -S for each AAR res directory after the app's own, and it
 * runs once after every archive has been processed.
 */
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by Maven in generate-sources as "java build/Aars.java FRAMEWORK_RES MAIN_AARS TEST_AARS".
 * Maven puts no AAR on a class path, so this unpacks the classes of each main AAR into
 * target/classes and of each test AAR into target/test-classes, then runs aapt over the app's res,
 * the AARs' res and the assets, which writes R.java for every package and target/res.apk.
 */
public class Aars {
    /**
     * Captures the first package attribute of a manifest, so package="a.b" gives a.b for the
     * --extra-packages list.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a self-closing id element such as <id name="title"/>, with spaces allowed before the
     * slash. The values rewrite turns it into <item type="id" name="title"/>.
     */
    static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get("target");
        Path unpacked = target.resolve("aar");
        if (Files.exists(unpacked)) {
            try (Stream<Path> walk = Files.walk(unpacked)) {
                // Deepest paths are deleted first, because File.delete removes a directory only
                // when it is empty. Without this cleanup, the res copy below, which has no
                // REPLACE_EXISTING, would throw FileAlreadyExistsException on a second run.
                walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", args[0],
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("res.apk").toString(),
                "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        for (String aar : aars(args, 1)) {
            // Each AAR gets its own directory named after its file, so libs/x.aar unpacks to
            // target/aar/x.aar/res.
            Path res = unpacked.resolve(Paths.get(aar).getFileName().toString()).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                unpackClasses(zip, target.resolve("classes"));
                for (ZipEntry entry : zip.stream().toList()) {
                    if (entry.getName().startsWith("res/") && !entry.isDirectory()) {
                        Path out = res.resolve(entry.getName().substring(4));
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(entry), out);
                        if (out.getParent().getFileName().toString().startsWith("values")) {
                            String xml = Files.readString(out, StandardCharsets.UTF_8);
                            Files.writeString(out, ID.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>"),
                                    StandardCharsets.UTF_8);
                        }
                    }
                }
                // Each main AAR must hold AndroidManifest.xml at its root, because the entry is
                // read without a null check.
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(),
                        StandardCharsets.UTF_8);
                Matcher m = PACKAGE.matcher(manifest);
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
            if (Files.isDirectory(res)) {
                command.add("-S");
                command.add(res.toString());
            }
        }
        for (String aar : aars(args, 2)) {
            try (ZipFile zip = new ZipFile(aar)) {
                unpackClasses(zip, target.resolve("test-classes"));
            }
        }
        Files.createDirectories(target.resolve("generated-sources/r"));
        // Packages are joined with a colon, so [a.b, c.d] becomes "a.b:c.d". With no main AARs the
        // argument is an empty string.
        command.addAll(List.of("-A", "src/main/assets", "--extra-packages", String.join(":", packages)));
        int exit = new ProcessBuilder(command).inheritIO().start().waitFor();
        if (exit != 0) {
            throw new IllegalStateException("aapt failed with exit code " + exit);
        }
    }

    /**
     * Splits one argument on the platform path separator and drops blank parts, so "a.aar::b.aar"
     * on Unix gives [a.aar, b.aar]. A missing argument gives an empty list.
     */
    static List<String> aars(String[] args, int index) {
        List<String> list = new ArrayList<>();
        if (index < args.length) {
            for (String aar : args[index].split(File.pathSeparator)) {
                if (!aar.isBlank()) {
                    list.add(aar);
                }
            }
        }
        return list;
    }

    static void unpackClasses(ZipFile aar, Path into) throws IOException {
        ZipEntry classes = aar.getEntry("classes.jar");
        if (classes == null) {
            return;
        }
        byte[] jar;
        try (InputStream in = aar.getInputStream(classes)) {
            jar = in.readAllBytes();
        }
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (entry.getName().endsWith(".class")) {
                    Path out = into.resolve(entry.getName());
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes. REPLACE_EXISTING lets a later AAR, or
                    // a rerun, overwrite a class that is already unpacked.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
