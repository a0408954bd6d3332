#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java to target/src-main, less the paths that build/left-out.txt names.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their jars go into target/classes, their
   resources (rewritten where Debian's aapt 10 can't read newer syntax) to target/aar/<name>/res.
3. Runs aapt over the app's and the AARs' resources: R.java for the app, for team.flow.flowEnt and for each library
   package, and target/resources.ap_ for Robolectric.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.brilalin.bizplay.collabo"
EXTRA_PACKAGES = ["team.flow.flowEnt"]
FRAMEWORK = os.path.join(TARGET, "framework.jar")


def left_out():
    patterns = []
    with open(os.path.join(ROOT, "build", "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def is_left_out(rel, patterns):
    for p in patterns:
        if p.endswith("/"):
            if rel.startswith(p):
                return True
        elif rel == p or fnmatch.fnmatch(rel, p):
            return True
    return False


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    patterns = left_out()
    for d, _, files in os.walk(src):
        for name in files:
            path = os.path.join(d, name)
            rel = os.path.relpath(path, src)
            if not name.endswith((".java", ".kt")) or is_left_out(rel, patterns):
                continue
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.link(path, out)
    os.makedirs(dst, exist_ok=True)


def rewrite_res(res):
    """Rewrites the unpacked copy of an AAR's res/ into syntax that aapt 10 reads."""
    paths = glob.glob(os.path.join(res, "*", "*.xml"))
    macros, fractions = {}, set()
    for path in paths:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', text))
    for path in paths:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        folder = os.path.basename(os.path.dirname(path))
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)].strip(), new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', new)
        new = re.sub(r"@dimen/([\w.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), new)
        if folder.startswith("layout"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if folder.startswith("values"):
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = drop_duplicate_attrs(new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def drop_duplicate_attrs(text):
    """Keeps the first definition of each <attr> (constraintlayout declares some twice); a later one becomes a plain
    reference, so a styleable that lists it keeps its index."""
    seen = set()

    def keep(m):
        name = m.group(1)
        if name in seen:
            return '    <attr name="%s"/>' % name
        seen.add(name)
        return m.group(0)
    return re.sub(r'(?m)^    <attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', keep, text, flags=re.S)


def unpack_aars():
    """Returns [(res dir, package)] for every AAR that has resources."""
    stamp = os.path.join(TARGET, "aar", ".done")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "**", "*.aar"), recursive=True))
    listed = "\n".join(aars)
    fresh = not os.path.exists(stamp) or open(stamp, encoding="utf-8").read() != listed
    out = []
    # Library classes that the app's own sources re-declare (e.g. spyglass's Mentionable): javac writes those.
    src = os.path.join(ROOT, "src", "main", "java")
    own = {os.path.splitext(os.path.relpath(os.path.join(d, f), src))[0] for d, _, fs in os.walk(src) for f in fs}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        where = os.path.join(TARGET, "aar", name)
        if fresh:
            shutil.rmtree(where, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(where)
            jars = [os.path.join(where, "classes.jar")] + glob.glob(os.path.join(where, "libs", "*.jar"))
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith("/") or entry in ("META-INF/MANIFEST.MF", "module-info.class") \
                                or entry.endswith("module-info.class"):
                            continue
                        if entry.endswith(".class") and entry[:-len(".class")].split("$")[0] in own:
                            continue
                        target = entry
                        if entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                            target = entry[:-len(".kotlin_module")] + "-" + name + ".kotlin_module"
                        dest = os.path.join(classes, target)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with z.open(entry) as src, open(dest, "wb") as f:
                            shutil.copyfileobj(src, f)
            if os.path.isdir(os.path.join(where, "res")):
                rewrite_res(os.path.join(where, "res"))
        res = os.path.join(where, "res")
        rtxt = os.path.join(where, "R.txt")
        support = os.sep + os.path.join("com", "android", "support") + os.sep in aar
        if os.path.isdir(res) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(where, "AndroidManifest.xml"), encoding="utf-8") as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            # The old support library (material-dialogs needs it) re-declares AndroidX's attrs in other formats:
            # aapt gets only its package, whose R then names AndroidX's resources of the same names.
            out.append((None if support else res, package))
    if fresh:
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        with open(stamp, "w", encoding="utf-8") as f:
            f.write(listed)
    return out


def run_aapt(libraries):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for _, p in libraries} | set(EXTRA_PACKAGES))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for res, _ in libraries:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--extra-packages", ":".join(packages), "-F", os.path.join(TARGET, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    # The app's R keeps its constants; every other package's R is an empty subclass of the app's inner classes.
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(app_r, encoding="utf-8") as f:
        text = f.read()
    kinds = re.findall(r"public static final class (\w+) \{", text)
    with open(app_r, "w", encoding="utf-8") as f:
        f.write(text.replace("public static final class ", "public static class "))
    for package in packages:
        if package == APP_PACKAGE:
            continue
        path = os.path.join(gen, *package.split("."), "R.java")
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        with open(path, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src", "main", "assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    run_aapt(unpack_aars())
    test_config()
