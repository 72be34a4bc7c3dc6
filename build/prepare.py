#!/usr/bin/env python3
"""Runs in generate-sources (exec-maven-plugin).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (and target/test-aars): their classes go to
   target/classes (test ones to target/test-classes), their res to target/aar/<name>/res, fixed for Debian's aapt v1.
2. Runs aapt over src/main/res and the AARs' res: target/resources.ap_ and the R classes of the app and of the packages
   that the code imports; an R for each AAR package with only its R.txt symbols.
3. Copies src/main/java minus the files listed in not-built.txt to target/src-built, the source root that is compiled.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_PACKAGE = "com.alteno.navigation.httldh"
EXTRA_PACKAGES = ["com.baidu.navisdk.embed", "com.baidu.bikenavi", "me.jessyan.autosize"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, classes_dir):
    out = []
    if not os.path.isdir(aar_dir):
        return out
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(T, "aar", name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if not e.startswith("META-INF/") or e.startswith("META-INF/services"):
                                z.extract(e, classes_dir)
            fix_res(os.path.join(dest, "res"))
        out.append(dest)
    return out


def fix_res(res):
    """aapt v1 rejects <attr name="android:x" format=".."/> in a declare-styleable and the short <id name="x"/>."""
    if not os.path.isdir(res):
        return
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml") or not os.path.basename(d).startswith("values"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            n = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
            n = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", n)
            n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', n)
            if n != s:
                open(p, "w", encoding="utf-8").write(n)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def read_symbols(path):
    sym = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            sym[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return sym


def write_r(package, wanted, sym, gen):
    by_type = {}
    for typ, name in wanted:
        if (typ, name) in sym:
            by_type.setdefault(typ, []).append((name, sym[(typ, name)]))
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name, (jtype, value) in sorted(by_type[typ]):
            if jtype == "int[]":
                value = "{ %s }" % value.strip("{} ")
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def run_aapt(aars, test_aars):
    gen = os.path.join(T, "generated-sources", "r")
    full = os.path.join(T, "r-full")
    symdir = os.path.join(T, "r-symbols")
    for d in (gen, full, symdir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    res = os.path.join(ROOT, "src/main/res")
    if os.path.isdir(res):
        cmd += ["-S", res]
    for a in aars:
        if os.path.isdir(os.path.join(a, "res")):
            cmd += ["-S", os.path.join(a, "res")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", full, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", symdir,
            "--extra-packages", ":".join(EXTRA_PACKAGES)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    for pkg in [APP_PACKAGE] + EXTRA_PACKAGES:
        src = os.path.join(full, *pkg.split("."), "R.java")
        dst = os.path.join(gen, *pkg.split("."))
        os.makedirs(dst, exist_ok=True)
        shutil.copy(src, dst)
    sym = read_symbols(os.path.join(symdir, "R.txt"))
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    for a in aars + test_aars:
        pkg = package_of(os.path.join(a, "AndroidManifest.xml"))
        rtxt = os.path.join(a, "R.txt")
        if not pkg or pkg in done or not os.path.isfile(rtxt):
            continue
        done.add(pkg)
        write_r(pkg, list(read_symbols(rtxt)), sym, gen)


def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(T, "src-built")
    skip = set()
    for line in open(os.path.join(ROOT, "not-built.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            skip.add(line)
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    aars = unpack(os.path.join(T, "aars"), os.path.join(T, "classes"))
    names = {os.path.basename(a) for a in aars}
    test_dir = os.path.join(T, "test-aars")
    if os.path.isdir(test_dir):
        for f in os.listdir(test_dir):
            if f[:-4] in names:
                os.remove(os.path.join(test_dir, f))
    test_aars = unpack(test_dir, os.path.join(T, "test-classes"))
    run_aapt(aars, test_aars)
    copy_sources()
    test_config()
