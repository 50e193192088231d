#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at generate-sources.

1. Lays out target/src-main: src/main/java and stubs/ (less stubs/server), without the files the
   pom's <excluded.sources> list names.
2. Unpacks each AAR that Maven resolved: classes.jar and libs/*.jar go into target/classes, res/
   is kept for aapt.
3. Compiles the resources with aapt v1 into target/resources.ap_, pinning the ids of the hand-kept
   R classes (see resources.py), and generates the R classes of the libraries.
4. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android.py <build dir> <stubs only: true|false> <excluded sources>
"""
import os, shutil, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build, stubs_only, excluded = sys.argv[1], sys.argv[2] != "false", sys.argv[3] if len(sys.argv) > 3 else ""
# -Dstubs.only=true compiles stubs/ alone; a comma list (com/lxj,com/amap) compiles only those folders of it
STUB_DIRS = [] if sys.argv[2] in ("true", "false") else sys.argv[2].split(",")
SRC, STUBS = os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs")


def link_tree(src, dst, skip):
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        if rel.split(os.sep)[0] == "server" and src == STUBS:
            continue
        if src == STUBS and STUB_DIRS and not any(rel.startswith(s) for s in STUB_DIRS):
            continue
        for f in files:
            r = os.path.normpath(os.path.join(rel, f))
            if r in skip or not f.endswith((".kt", ".java")):
                continue
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(dst, r))


def sources():
    out = os.path.join(build, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    skip = {os.path.normpath(l.strip()) for l in excluded.splitlines() if l.strip()}
    if not stubs_only:
        link_tree(SRC, out, skip)
    if os.path.isdir(STUBS):
        link_tree(STUBS, out, set())


def listed(name):
    listing = os.path.join(build, name)
    return [p for p in open(listing).read().strip().split(os.pathsep) if p] if os.path.exists(listing) else []


def aars(paths, into="classes"):
    """Unpacks the AARs; returns [(name, dir)] in class path order."""
    classes = os.path.join(build, into)
    os.makedirs(classes, exist_ok=True)
    result = []
    for p in paths:
        name = os.path.basename(p)[:-4]
        d = os.path.join(build, "aar", name + ("" if into == "classes" else "-test"))
        stamp = os.path.join(d, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(p).extractall(d)
            jars = [os.path.join(d, "classes.jar")]
            libs = os.path.join(d, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                                z.extract(n, classes)
            open(stamp, "w").close()
        result.append((name, d))
    return result


if __name__ == "__main__":
    sources()
    main = listed("aars.txt")
    unpacked = aars(main)
    aars([p for p in listed("aars-test.txt") if p not in main], "test-classes")
    if not stubs_only:
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        import resources
        resources.build(ROOT, build, unpacked)
