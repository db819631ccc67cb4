#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in the initialize phase).

1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/classes.
2. Copies each AAR's res/, patched so that Debian's aapt2 can link it against the API 29 framework.
3. Links the libraries' and the app's resources into target/app.ap_ with ids pinned to the app's R.java.
4. Writes and compiles each library's R class with the linked values.
Usage: android.py FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = sys.argv[1]
TARGET = "target"
APP = "com.jaldadex.egarasi"
A = "{http://schemas.android.com/apk/res/android}"
work = os.path.join(TARGET, "android")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit(" ".join(cmd[:3]) + " ...\n" + result.stdout + result.stderr)
    return result.stdout


def framework_attrs():
    out = run("aapt2", "dump", "resources", FRAMEWORK)
    return set(re.findall(r"resource 0x0101\w+ attr/(\w+)", out))


def patch_res(src, dst, known):
    """Copies res/ without -v30+ folders and without android: attributes that API 29 lacks; macros,
    which this aapt2 doesn't know, are inlined."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
    inline = lambda text: re.sub(r"@macro/(\w+)", lambda m: inline(macros[m.group(1)]), text)
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = inline(re.sub(r'\s*<macro name="\w+">[^<]*</macro>', "", open(path, encoding="utf-8").read()))
            missing = lambda m: m.group(2) not in known
            # declare-styleable entries become local attrs, so R.styleable keeps the field names
            text = re.sub(r'<attr name="android:(lStar)"\s*/>', r'<attr name="android_\1" format="float"/>', text)
            text = re.sub(r'(<attr name=")android:(\w+)("\s*/>)',
                          lambda m: m.group(0) if not missing(m) else
                          '<attr name="android_%s" format="reference|string|float|integer|boolean|color|dimension"/>' % m.group(2),
                          text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: "" if m.group(1) not in known else m.group(0), text)
            text = re.sub(r'(\s)android:(\w+)="[^"]*"',
                          lambda m: "" if m.group(2) not in known else m.group(0), text)
            open(out, "w", encoding="utf-8").write(text)


def app_names():
    """(type, name with '.' turned to '_') -> real name, for the app's own resources."""
    names = {}
    for path in glob.glob("src/main/res/values*/*.xml"):
        for el in ET.parse(path).getroot():
            kind = el.tag if el.tag != "item" else el.get("type")
            if el.tag == "string-array":
                kind = "array"
            if el.get("name"):
                names[(kind, el.get("name").replace(".", "_"))] = el.get("name")
    for path in glob.glob("src/main/res/*/*"):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        if kind != "values":
            names[(kind, os.path.basename(path).split(".")[0])] = os.path.basename(path).split(".")[0]
    for path in glob.glob("src/main/res/*/*.xml") + ["src/main/AndroidManifest.xml"]:
        for found in re.findall(r'@\+id/(\w+)', open(path, encoding="utf-8").read()):
            names[("id", found)] = found
    return names


def stable_ids(path):
    """Pins every resource of R.java to the value R.java gives it."""
    names, kind, lines = app_names(), None, []
    for line in open("src/main/java/com/jaldadex/egarasi/R.java", encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"int (\w+) = (0x[0-9a-f]+);", line)
        if m and kind:
            name = names.get((kind, m.group(1)), m.group(1))
            lines.append("%s:%s/%s = %s" % (APP, kind, name, m.group(2)))
    open(path, "w").write("\n".join(lines) + "\n")


def library_r(aar_dirs, symbols):
    """Writes each library's R class with the linked values and compiles them into target/classes."""
    values, arrays = {}, {}
    for line in open(symbols):
        parts = line.split(None, 3)
        if parts[0] == "int[]":
            arrays[parts[2]] = parts[3].strip()
        else:
            values[(parts[1], parts[2])] = parts[3].strip()
    sources = []
    for d in aar_dirs:
        manifest, rtxt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = ET.parse(manifest).getroot().get("package")
        classes = {}
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            if parts[0] == "int[]":
                decl = "public static int[] %s = %s;" % (parts[2], arrays.get(parts[2], "{}"))
            else:
                decl = "public static int %s = %s;" % (parts[2], values.get((parts[1], parts[2]), "0"))
            classes.setdefault(parts[1], []).append(decl)
        body = "".join("public static final class %s {\n%s\n}\n" % (k, "\n".join(v)) for k, v in classes.items())
        out = os.path.join(work, "r", package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write("package %s;\npublic final class R {\n%s}\n" % (package, body))
        sources.append(out)
    run("javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(TARGET, "classes"), *sources)


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    known = framework_attrs()
    aar_dirs, compiled = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        d = os.path.join(work, "aar", os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(TARGET, "classes"))
        aar_dirs.append(d)
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            patch_res(os.path.join(d, "res"), os.path.join(d, "res-patched"), known)
            flat = d + ".zip"
            run("aapt2", "compile", "--dir", os.path.join(d, "res-patched"), "-o", flat)
            compiled.append(flat)
    run("aapt2", "compile", "--dir", "src/main/res", "-o", os.path.join(work, "app.zip"))
    stable_ids(os.path.join(work, "stable-ids.txt"))
    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml",
            "-o", os.path.join(TARGET, "app.ap_"), "--auto-add-overlay", "--no-version-vectors",
            "--stable-ids", os.path.join(work, "stable-ids.txt"),
            "--output-text-symbols", os.path.join(work, "R.txt")]
    for flat in compiled + [os.path.join(work, "app.zip")]:
        link += ["-R", flat]
    run(*link)
    library_r(aar_dirs, os.path.join(work, "R.txt"))


main()
