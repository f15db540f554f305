#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources):
unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes), rewrites a copy of
their resources for Debian's aapt 1, links them with src/main/res against Debian's framework-res.apk (R.java for the
app and each AAR package, and the resource apk), writes BuildConfig and Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

APP = "com.calculator.simplecalculator.basiccalculator"
version = sys.argv[1]
root = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
target = os.path.join(root, "target")
res_dirs, packages = [], []
shutil.rmtree(os.path.join(target, "aar"), ignore_errors=True)


def styleable_fixes(text):
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*?\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1) == "android:lStar":
                    line = re.sub(r'\s+format="[^"]*"', "", line).replace('"android:lStar"', '"android_lStar" format="float"')
                elif a.group(1).startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix, text, flags=re.S)


def rewrite(path, kind):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    if kind == "values":
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = styleable_fixes(text.replace("><attr", ">\n<attr"))
    elif kind in ("layout", "menu"):
        text = text.replace('"@id/', '"@+id/')
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar", name)
    zipfile.ZipFile(aar).extractall(out)
    classes = os.path.join(out, "classes.jar")
    if os.path.exists(classes):
        zipfile.ZipFile(classes).extractall(os.path.join(target, "test-classes" if name.startswith("monitor-") else "classes"))
    res = os.path.join(out, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    for folder in os.listdir(res):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        kind = folder.split("-")[0]
        for xml in glob.glob(os.path.join(res, folder, "*.xml")):
            rewrite(xml, kind)
    res_dirs.append(res)
    with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
        packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I",
       "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", apk,
       "--extra-packages", ":".join(sorted(set(packages) - {APP}) + ["com.welvora.ads"])]
for res in [os.path.join(root, "src", "main", "res")] + res_dirs:
    cmd += ["-S", res]
subprocess.run(cmd, check=True)

pkg_dir = os.path.join(gen, *APP.split("."))
with open(os.path.join(pkg_dir, "BuildConfig.java"), "w") as f:
    f.write(f"package {APP};\n\npublic final class BuildConfig {{\n"
            f"  public static final String APPLICATION_ID = \"{APP}\";\n"
            f"  public static final String VERSION_NAME = \"{version}\";\n}}\n")
conf = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={APP}\n")
