"""Compiles the resources with aapt v1 and keeps the hand-kept R classes true.

The hand-kept com.mirorix.trader.R and com.mirorix.common.R fix every id they hold. They are pinned
with a generated public.xml. aapt v1 insists that type 1 is attr, while those R classes put anim at
0x7f01 and attr at 0x7f03: so both are pinned with those two type ids swapped, and the packaged
table, every compiled XML and R.txt are swapped back afterwards. The build fails when the final
table disagrees with a hand-kept value. Each library gets an R class from its R.txt names with the
final values.
"""
import os, re, shutil, struct, subprocess, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
HAND_KEPT = ["src/main/java/com/mirorix/trader/R.java", "src/main/java/com/mirorix/common/R.java"]
SWAP = {1: 3, 3: 1}


def parse_r_java(path):
    ints, arrays, cur = {}, {}, None
    text = open(path, encoding="utf-8").read()
    for m in re.finditer(r"class (\w+)\s*\{|int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)|int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}", text):
        if m.group(1):
            cur = m.group(1)
        elif m.group(2):
            ints[(cur, m.group(2))] = int(m.group(3), 16)
        elif m.group(4):
            arrays[m.group(4)] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(5))]
    return ints, arrays


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def defined_resources(res_dirs):
    """(type, name) of every resource the res folders define, ids included."""
    found = set()
    for res in res_dirs:
        for sub in os.listdir(res):
            kind = sub.split("-")[0]
            d = os.path.join(res, sub)
            for f in os.listdir(d):
                path = os.path.join(d, f)
                if kind != "values":
                    found.add((kind, f.split(".")[0]))
                if f.endswith(".xml"):
                    text = open(path, encoding="utf-8", errors="replace").read()
                    for m in re.finditer(r'@\+id/([\w.]+)', text):
                        found.add(("id", m.group(1)))
                    if kind == "values":
                        for m in re.finditer(r'<(\w+)\s+(?:[^>]*?\s)?name="([\w.:]+)"(?:[^>]*?type="(\w+)")?', text):
                            tag, name, typ = m.groups()
                            t = typ if tag == "item" and typ else {"declare-styleable": "styleable", "integer-array": "array",
                                                                  "string-array": "array"}.get(tag, tag)
                            found.add((t, name))
                        for m in re.finditer(r'<item\s+type="(\w+)"\s+name="([\w.]+)"', text):
                            found.add((m.group(1), m.group(2)))
    return found


def fix_library_res(src, dst):
    """Copies a library's res/, rewriting what only aapt2 accepts."""
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        if re.search(r"-v3[1-9]|-v[4-9]\d", rel):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, t = os.path.join(d, f), os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copy(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            x = re.sub(r"<id\s+name=", '<item type="id" name=', x)
            x = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", x)
            x = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", x)
            x = re.sub(r'<dimen name="([\w.]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            open(t, "w", encoding="utf-8").write(x)


def library_packages(unpacked):
    result = []
    for name, d in unpacked:
        man = os.path.join(d, "AndroidManifest.xml")
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(man) and os.path.exists(rtxt):
            pkg = re.search(r'package="([\w.]+)"', open(man, encoding="utf-8").read()).group(1)
            result.append((pkg, rtxt))
    return result


# ---- binary patching of resources.arsc and compiled XML -------------------------------------

def _patch_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    dtype = buf[off + 3]
    if dtype in (1, 2, 7, 8):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def _patch_type_chunk(buf, start):
    header_size, size = struct.unpack_from("<HI", buf, start + 2)
    count, entries_start = struct.unpack_from("<II", buf, start + 12)
    flags = buf[start + 9]
    offsets_at = start + header_size
    for i in range(count):
        if flags & 0x01:  # sparse
            o = struct.unpack_from("<H", buf, offsets_at + i * 4 + 2)[0] * 4
        else:
            o = struct.unpack_from("<I", buf, offsets_at + i * 4)[0]
            if o == 0xffffffff:
                continue
        e = start + entries_start + o
        esize, eflags = struct.unpack_from("<HH", buf, e)
        if eflags & 0x0001:  # complex: parent, count, then maps
            struct.pack_into("<I", buf, e + 8, swap_id(struct.unpack_from("<I", buf, e + 8)[0]))
            n = struct.unpack_from("<I", buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                _patch_value(buf, m + 4)
                m += 12
        else:
            _patch_value(buf, e + esize)


def patch_arsc(data):
    buf = bytearray(data)
    header_size = struct.unpack_from("<H", buf, 2)[0]
    pos = header_size
    out = bytearray(buf[:header_size])
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        chunk = bytearray(buf[pos:pos + csize])
        if ctype == 0x0200 and struct.unpack_from("<I", chunk, 8)[0] == 0x7f:
            chunk = patch_package(chunk)
        out += chunk
        pos += csize
    struct.pack_into("<I", out, 4, len(out))
    return bytes(out)


def patch_package(pkg):
    header_size = struct.unpack_from("<H", pkg, 2)[0]
    type_strings = struct.unpack_from("<I", pkg, 268)[0]
    # swap the names of types 1 and 3 in the type string pool
    offs = type_strings + struct.unpack_from("<H", pkg, type_strings + 2)[0]
    a, c = struct.unpack_from("<I", pkg, offs), struct.unpack_from("<I", pkg, offs + 8)
    struct.pack_into("<I", pkg, offs, c[0])
    struct.pack_into("<I", pkg, offs + 8, a[0])
    pos, head, chunks = header_size, None, []
    while pos < len(pkg):
        ctype, chs, csize = struct.unpack_from("<HHI", pkg, pos)
        chunk = bytearray(pkg[pos:pos + csize])
        if ctype in (0x0201, 0x0202):
            if chunk[8] in SWAP:
                chunk[8] = SWAP[chunk[8]]
            if ctype == 0x0201:
                _patch_type_chunk(chunk, 0)
            chunks.append((chunk[8], len(chunks), chunk))
        else:
            chunks.append((0, len(chunks), chunk))  # string pools stay first
        pos += csize
    body = b"".join(c for _, _, c in sorted(chunks, key=lambda t: (t[0], t[1])))
    out = bytearray(pkg[:header_size]) + body
    struct.pack_into("<I", out, 4, len(out))
    return out


def patch_xml(data):
    buf = bytearray(data)
    if struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for i in range((csize - chs) // 4):
                o = pos + chs + i * 4
                struct.pack_into("<I", buf, o, swap_id(struct.unpack_from("<I", buf, o)[0]))
        elif ctype == 0x0102:
            ext = pos + chs
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                _patch_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:
            _patch_value(buf, pos + chs + 4)
        pos += csize
    return bytes(buf)


def patch_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = patch_arsc(data)
            elif info.filename.endswith(".xml"):
                data = patch_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


# ---- the build step --------------------------------------------------------------------------

def build(root, out, unpacked):
    app_res = os.path.join(root, "src/main/res")
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    libs = []
    for name, d in unpacked:
        if os.path.isdir(os.path.join(d, "res")):
            dst = os.path.join(out, "aar-res", name)
            if not os.path.exists(dst + ".done"):
                fix_library_res(os.path.join(d, "res"), dst)
                open(dst + ".done", "w").close()
            libs.append(dst)
    gen = os.path.join(out, "res-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, "values"))
    defined = defined_resources([app_res] + libs)
    # ids referenced as @id/ without being declared anywhere (aapt2 allows it)
    refs = set()
    for res in [app_res] + libs:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    refs |= set(re.findall(r'"@id/([\w.]+)"', open(os.path.join(d, f), encoding="utf-8", errors="replace").read()))
    pins, hand = [], {}
    for path in HAND_KEPT:
        ints, arrays = parse_r_java(os.path.join(root, path))
        hand[path] = (ints, arrays)
        for (t, n), v in ints.items():
            name = n.replace("_", ".") if t == "style" and (t, n) not in defined else n
            if t != "styleable" and (t, name) in defined:
                pins.append((t, name, swap_id(v)))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    lines += ['  <item type="id" name="%s"/>' % i for i in sorted(refs)]
    lines += ['  <public type="%s" name="%s" id="0x%08x"/>' % p for p in sorted(set(pins))]
    open(os.path.join(gen, "values", "public.xml"), "w").write("\n".join(lines + ["</resources>", ""]))

    rdir = os.path.join(out, "aapt")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    apk = os.path.join(out, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-crunch", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-S", gen, "-S", app_res]
    for d in libs:
        cmd += ["-S", d]
    cmd += ["-F", apk, "-J", rdir, "--output-text-symbols", rdir]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        raise SystemExit("aapt failed:\n" + r.stderr[-6000:])
    patch_apk(apk)

    # final R.txt with anim and attr back in place
    final = []
    for line in open(os.path.join(rdir, "R.txt")):
        final.append(re.sub(r"0x[0-9a-fA-F]{8}", lambda m: "0x%08x" % swap_id(int(m.group(0), 16)), line))
    open(os.path.join(out, "R.txt"), "w").writelines(final)
    table, arrays = {}, {}
    for line in final:
        p = line.split(None, 3)
        if p[0] == "int[]":
            arrays[p[2]] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", p[3])]
        else:
            table[(p[1], p[2])] = int(p[3], 16) if p[1] != "styleable" else int(p[3])

    errors = []
    for path, (ints, harr) in hand.items():
        for (t, n), v in ints.items():
            got = table.get((t, n))
            if got != v:
                errors.append("%s: R.%s.%s is 0x%08x, the table has %s" % (path, t, n, v, "nothing" if got is None else hex(got)))
        for n, v in harr.items():
            if arrays.get(n) != v:
                errors.append("%s: R.styleable.%s differs from the table" % (path, n))
    if errors and os.environ.get("RES_STRICT") == "false":
        print("warning: %d hand-kept R values not yet in the table (res.strict=false)" % len(errors))
    elif errors:
        raise SystemExit("The resource table disagrees with the hand-kept R classes:\n" + "\n".join(errors[:80]) +
                         ("\n... and %d more" % (len(errors) - 80) if len(errors) > 80 else ""))

    gen_src = os.path.join(out, "generated-sources", "r")
    shutil.rmtree(gen_src, ignore_errors=True)
    for pkg, rtxt in library_packages(unpacked):
        if pkg.startswith("com.mirorix"):
            continue
        classes = {}
        for line in open(rtxt):
            p = line.split(None, 3)
            if len(p) < 3:
                continue
            t, n = p[1], p[2]
            if p[0] == "int[]":
                if n in arrays:
                    classes.setdefault(t, []).append("public static int[] %s = {%s};" % (n, ",".join("0x%08x" % v for v in arrays[n])))
            elif (t, n) in table:
                classes.setdefault(t, []).append("public static int %s = %s;" % (n, hex(table[(t, n)]) if t != "styleable" else table[(t, n)]))
        d = os.path.join(gen_src, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("  public static final class %s {\n%s\n  }\n" % (t, "\n".join("    " + l for l in v)) for t, v in classes.items())
        open(os.path.join(d, "R.java"), "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))

    cfg = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.mirorix.trader\n" % (manifest, apk))
