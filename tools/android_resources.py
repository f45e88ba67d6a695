#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes.jar goes into
   target/classes (test-only AARs into target/test-classes), their res is rewritten for Debian's aapt.
2. Pins every resource that src/main/res defines to the id that R.java holds (values/public.xml).
3. Runs aapt: the resource table target/resources.ap_ and the libraries' R classes.
4. Writes Robolectric's test_config.properties (binary resources mode).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.norvedex.navigation.mapsnavigation"
R_JAVA = os.path.join(ROOT, "src/main/java", APP_PACKAGE.replace(".", "/"), "R.java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src/main/assets")
FILE_TYPES = {"anim", "animator", "drawable", "font", "layout", "menu", "mipmap", "navigation",
              "raw", "xml", "color", "interpolator", "transition"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "string-array": "array", "integer-array": "array", "array": "array",
              "bool": "bool", "integer": "integer", "plurals": "plurals", "drawable": "drawable"}


def unpack_aars(src_dir, classes_dir, unpacked_root, skip=()):
    packages = []
    res_dirs = []
    if not os.path.isdir(src_dir):
        return packages, res_dirs
    for name in sorted(os.listdir(src_dir)):
        if not name.endswith(".aar") or name in skip:
            continue
        aar = os.path.join(src_dir, name)
        out = os.path.join(unpacked_root, name[:-4])
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            rewrite_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        libs = os.path.join(out, "libs")
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith("/") or (entry.startswith("META-INF/")
                                                   and not entry.endswith(".kotlin_module")):
                            continue
                        dest = os.path.join(classes_dir, entry)
                        if not os.path.exists(dest):
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, "wb") as f:
                                f.write(z.read(entry))
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    return packages, res_dirs


def rewrite_res(res):
    """The three rewrites that let aapt (built for aapt1) read resources made for aapt2."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        folder = os.path.join(res, d)
        for f in os.listdir(folder):
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            new = text
            if d.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            if d.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def r_java_ids():
    ids = {}
    cls = None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            cls = m.group(1)
            continue
        m = re.search(r"int (\w+) = (-?\d+);", line)
        if m and cls:
            ids[(cls, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    return ids


def defined_resources():
    found = set()
    if not os.path.isdir(RES):
        return found
    for d in os.listdir(RES):
        folder = os.path.join(RES, d)
        kind = d.split("-")[0]
        for f in os.listdir(folder):
            path = os.path.join(folder, f)
            if kind in FILE_TYPES:
                found.add((kind, f.split(".")[0]))
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r'@\+id/(\w+)', text):
                found.add(("id", m.group(1)))
            if kind == "values" and f != "public.xml":
                for m in re.finditer(r'<([\w-]+)\s+(?:[^>]*\s)?name="([\w.]+)"', text):
                    tag, name = m.group(1), m.group(2)
                    if tag == "item":
                        t = re.search(r'type="(\w+)"', m.group(0))
                        if t:
                            found.add((t.group(1), name))
                    elif tag in VALUE_TAGS:
                        found.add((VALUE_TAGS[tag], name.replace(".", "_")))
    return found


TARGET = os.path.join(ROOT, "target")


def merged_app_res():
    """src/main/res plus a public.xml that gives each defined resource the id R.java holds."""
    merged = os.path.join(TARGET, "app-res")
    shutil.rmtree(merged, ignore_errors=True)
    if os.path.isdir(RES):
        shutil.copytree(RES, merged)
    os.makedirs(os.path.join(merged, "values"), exist_ok=True)
    ids = r_java_ids()
    styles = {}
    if os.path.isdir(RES):
        for d in os.listdir(RES):
            if d.startswith("values"):
                for f in os.listdir(os.path.join(RES, d)):
                    text = open(os.path.join(RES, d, f), encoding="utf-8").read()
                    for m in re.finditer(r'<style\s+name="([\w.]+)"', text):
                        styles[m.group(1).replace(".", "_")] = m.group(1)
    defined = defined_resources()
    # aapt checks public ids before it reads the layouts' @+id names: declare those ids as values.
    with open(os.path.join(merged, "values", "layout_ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name in sorted(defined):
            if kind == "id":
                f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, name in sorted(defined):
        value = ids.get((kind, name))
        if value is None:
            continue
        real = styles.get(name, name) if kind == "style" else name
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, value))
    lines.append("</resources>")
    with open(os.path.join(merged, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")
    return merged


def main():
    global TARGET
    framework, TARGET = sys.argv[1], os.path.abspath(sys.argv[2])
    packages, res_dirs = unpack_aars(os.path.join(TARGET, "aar"), os.path.join(TARGET, "classes"),
                                     os.path.join(TARGET, "aar-unpacked"))
    runtime = os.listdir(os.path.join(TARGET, "aar")) if os.path.isdir(os.path.join(TARGET, "aar")) else []
    unpack_aars(os.path.join(TARGET, "aar-test"), os.path.join(TARGET, "test-classes"),
                os.path.join(TARGET, "aar-unpacked"), set(runtime))
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-S", merged_app_res()]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-I", framework, "-J", gen, "-F", apk]
    extra = [p for p in dict.fromkeys(packages) if p != APP_PACKAGE]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    # The app's own R stays R.java of the sources; aapt's copy of it is not compiled.
    os.remove(os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java"))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
