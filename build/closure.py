#!/usr/bin/env python3
"""Excluded first-commit files reachable from given roots (imports, qualified names and same-package names; Kotlin
top-level functions and file facades count as declarations).
usage: closure.py REPO ROOTFILE... ; prints excluded files in the closure with their depth"""
import os,re,sys,collections
def load(repo):
    """(excluded files, {file: (package, text)}, refs(file) -> files it names) for REPO."""
    src=os.path.join(repo,'src/main/java')
    ex=set(l.strip() for l in open(os.path.join(repo,'build/sources.exclude')) if l.strip())
    pk=re.compile(r'^\s*package\s+([\w.]+)',re.M)
    imp=re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+(\w+))?',re.M)
    kt=re.compile(r'^(?:(?:public|internal|private|data|sealed|abstract|open|final|enum|annotation|inline|value|fun|expect|actual)\s+)*(?:class|object|interface|typealias)\s+`?(\w+)',re.M)
    jv=re.compile(r'^(?:(?:public|private|protected|abstract|final|static|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)',re.M)
    top=re.compile(r'^(?:(?:public|internal|private|inline|suspend|operator|infix|tailrec|const|lateinit)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)',re.M)
    jvmname=re.compile(r'^@file:JvmName\("(\w+)"\)',re.M)
    idt=re.compile(r'\b([A-Za-z_]\w*)\b')
    _cm=re.compile(r'"(?:\\.|[^"\\\n])*"|/\*.*?\*/|//[^\n]*',re.S)
    def strip(t):   # drops comments, keeps string literals (a URL's // is no comment)
        return _cm.sub(lambda m: m.group(0) if m.group(0)[0]=='"' else ' ',t)
    qual=re.compile(r'\b([a-z_]\w*(?:\.[A-Za-z_]\w*)+)')
    decl=collections.defaultdict(set); info={}
    for dp,dn,fn in os.walk(src):
        for f in fn:
            if not f.endswith(('.kt','.java')): continue
            p=os.path.join(dp,f); rel=os.path.relpath(p,src)
            s=open(p,encoding='utf-8',errors='replace').read()
            m=pk.search(s); pkg=m.group(1) if m else ''
            for n in set((kt if f.endswith('.kt') else jv).findall(s)): decl[pkg+'.'+n].add(rel)
            if f.endswith('.kt'):
                for n in set(top.findall(s)): decl[pkg+'.'+n].add(rel)
                j=jvmname.search(s); decl[pkg+'.'+(j.group(1) if j else f[:-3].replace('.','_')+'Kt')].add(rel)
            info[rel]=(pkg,s)
    def refs(rel):
        pkg,s=info[rel]; out=set()
        imports=imp.findall(s); body=strip(s)
        for i,_ in imports:
            parts=i.split('.')
            for k in range(len(parts),1,-1):
                q='.'.join(parts[:k])
                if q in decl: out|=decl[q]; break
        imported=set(a or i.split('.')[-1] for i,a in imports)   # an import shadows a same-package name
        for t in set(idt.findall(body))-imported:
            q=pkg+'.'+t
            if q in decl: out|=decl[q]
        for i in set(qual.findall(body)):
            parts=i.split('.')
            for k in range(len(parts),1,-1):
                q='.'.join(parts[:k])
                if q in decl and (k>2 or parts[k-1][:1].isupper() or parts[k-1].endswith('_2')): out|=decl[q]; break
        out.discard(rel)
        return out
    return ex,info,refs

def reach(refs, roots):
    """{file: depth} of every file reachable from roots (breadth first)."""
    seen={}; dq=collections.deque()
    for r in roots: seen[r]=0; dq.append(r)
    while dq:
        r=dq.popleft()
        for n in refs(r):
            if n not in seen: seen[n]=seen[r]+1; dq.append(n)
    return seen

def part_finder(repo):
    """part_of(path): the part of ../shared/gaps/parts.tsv whose longest prefix the path has (None without the table)."""
    tsv=next((t for t in (os.path.join(repo,'../shared/gaps/parts.tsv'),os.path.join(repo,'../../shared/gaps/parts.tsv')) if os.path.exists(t)),None)
    parts=[] if not tsv else [l.rstrip('\n').split('\t') for l in open(tsv) if not l.startswith('#') and l.strip()]
    def part_of(path):
        best=('',None)
        for pre,p in parts:
            if path.startswith(pre) and len(pre)>len(best[0]): best=(pre,p)
        return best[1]
    return part_of

if __name__=='__main__':
    ex,info,refs=load(sys.argv[1])
    seen=reach(refs,sys.argv[2:])
    exc=[(d,r) for r,d in seen.items() if r in ex]
    print(len(seen),'reachable;',len(exc),'excluded',file=sys.stderr)
    for d,r in sorted(exc): print(d,r)
