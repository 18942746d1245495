#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml from the R classes under src/main/java.

The R classes are the source of the ids: every resource that res/ defines is pinned to the number
its R field gives, so aapt's table agrees with the code. Every id of the R files is declared.
A resource that res/ defines and no R file names is reported, so that it gets an R field first.
"""
import os, re, sys

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
java = os.path.join(root, "src/main/java")
res = os.path.join(root, "src/main/res")
field = re.compile(r"public (?:static final|final static) int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);")

ids = {}  # (type, name) -> value
for dirpath, _, files in os.walk(java):
    for f in files:
        m = re.match(r"R(?:\$(\w+))?\.java$", f)
        if not m:
            continue
        kind = m.group(1)
        current = kind
        for line in open(os.path.join(dirpath, f), encoding="utf-8"):
            c = re.search(r"^\s*public (?:static )?(?:final )?class (\w+)", line)
            if c and kind is None and c.group(1) != "R":
                current = c.group(1)
            for name, value in field.findall(line):
                if current:
                    ids[(current, name)] = int(value, 0)

defined = set()
for d in os.listdir(res):
    kind = d.split("-")[0]
    if kind == "values":
        for f in os.listdir(os.path.join(res, d)):
            if f in ("public.xml", "ids.xml"):
                continue
            text = open(os.path.join(res, d, f), encoding="utf-8").read()
            for tag, name in re.findall(r"<(string|color|dimen|style|array|string-array|integer-array|bool|integer|attr|item type=\"\w+\")[^>]*?name=\"([\w.]+)\"", text):
                t = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                if t.startswith("item"):
                    t = t.split('"')[1]
                defined.add((t, name.replace(".", "_")))
            for name in re.findall(r"<declare-styleable[^>]*>(.*?)</declare-styleable>", text, re.S):
                for a in re.findall(r"<attr name=\"(\w+)\"", name):
                    defined.add(("attr", a))
    else:
        for f in os.listdir(os.path.join(res, d)):
            defined.add((kind, f.split(".")[0]))
        if kind == "layout":
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                for name in re.findall(r"@\+id/(\w+)", text):
                    defined.add(("id", name))

styles = {}
for d in os.listdir(res):
    if d.startswith("values"):
        for f in os.listdir(os.path.join(res, d)):
            for name in re.findall(r"<style[^>]*name=\"([\w.]+)\"", open(os.path.join(res, d, f), encoding="utf-8").read()):
                styles[name.replace(".", "_")] = name

missing = sorted(k for k in defined if k not in ids and k[0] != "id")
for k in missing:
    print("no R field for %s/%s" % k, file=sys.stderr)
all_ids = sorted(n for (t, n) in ids if t == "id")
with open(os.path.join(res, "values/ids.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in all_ids:
        out.write('    <item type="id" name="%s"/>\n' % n)
    out.write("</resources>\n")
with open(os.path.join(res, "values/public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n) in sorted(k for k in ids if k in defined or k[0] == "id"):
        name = styles.get(n, n) if t == "style" else n
        out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, name, ids[(t, n)]))
    out.write("</resources>\n")
sys.exit(1 if missing else 0)
