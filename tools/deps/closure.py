#!/usr/bin/env python3
"""Flatten the dependency closure of Android AAR/JAR artifacts by reading POMs
from ~/.m2 (batch-downloading missing ones with Maven), applying version pins.
Usage: closure.py pins.txt top.txt  -> prints g:a:v:type per line."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    d = tempfile.mkdtemp()
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g, a, v in gavs)
    open(f"{d}/pom.xml", 'w').write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>f</artifactId><version>1</version><dependencies>{deps}</dependencies></project>")
    subprocess.run(['mvn', '-B', '-q', '-f', f"{d}/pom.xml", 'dependency:resolve'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in gavs:   # one unserved POM fails the whole batch: fetch the rest one by one
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false', f"-Dartifact={g}:{a}:{v}:pom"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None
def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None, []
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'pom.version': v, 'version': v}
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    packaging = txt(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        scope = txt(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
        dv = txt(d, 'version') or ''
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
        dv = dv.strip('[]()').split(',')[0]
        deps.append((txt(d, 'groupId'), txt(d, 'artifactId'), dv))
    return packaging, deps
def main():
    pins = dict((l.rsplit(':', 1)[0], l.rsplit(':', 1)[1]) for l in open(sys.argv[1]).read().split() if l)
    skip = set(open(sys.argv[3]).read().split()) if len(sys.argv) > 3 else set()
    top = [l for l in open(sys.argv[2]).read().split() if l]
    want = {}          # ga -> version
    via = {}
    frontier = []
    for ga in top:
        want[ga] = pins[ga]; frontier.append(ga); via[ga] = 'top'
    types = {}
    while frontier:
        fetch([tuple(ga.split(':')) + (want[ga],) for ga in frontier])
        nxt = []
        for ga in frontier:
            g, a = ga.split(':')
            packaging, deps = parse(g, a, want[ga])
            if packaging is None:
                print(f"# MISSING POM {ga}:{want[ga]}", file=sys.stderr); continue
            types[ga] = 'aar' if packaging == 'aar' else 'jar'
            for dg, da, dv in deps:
                dga = f"{dg}:{da}"
                if dga in skip: continue
                v = pins.get(dga, dv)
                if dga not in want:
                    want[dga] = v; via[dga] = ga; nxt.append(dga)
                elif dga not in pins:
                    from itertools import zip_longest
                    def key(s): return [int(x) if x.isdigit() else -1 for x in re.split(r'[.-]', s)]
                    if key(v) > key(want[dga]):
                        print(f"# bump {dga} {want[dga]} -> {v} (from {ga})", file=sys.stderr)
                        want[dga] = v; nxt.append(dga)
        frontier = nxt
    for ga in sorted(want):
        print(f"{ga}:{want[ga]}:{types.get(ga, '?')}   # via {via[ga]}{'' if ga in pins else '  (unpinned)'}")
main()
