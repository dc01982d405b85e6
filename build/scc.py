#!/usr/bin/env python3
"""Strongly connected components (size>1) among excluded files: these must come into the build together.
usage: scc.py REPO [FILE]  (with FILE: only its component)"""
import os,re,sys,collections
repo=sys.argv[1]; want=sys.argv[2] if len(sys.argv)>2 else None
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from closure import load
ex,info,refs=load(repo)
nodes=[r for r in ex if r in info]
g={r:[n for n in refs(r) if n in ex and n in info] for r in nodes}
sys.setrecursionlimit(100000)
idx={};low={};st=[];on=set();comps=[];c=[0]
def sc(v):
    idx[v]=low[v]=c[0];c[0]+=1;st.append(v);on.add(v)
    for w in g[v]:
        if w not in idx: sc(w);low[v]=min(low[v],low[w])
        elif w in on: low[v]=min(low[v],idx[w])
    if low[v]==idx[v]:
        comp=[]
        while True:
            w=st.pop();on.discard(w);comp.append(w)
            if w==v: break
        comps.append(comp)
for v in nodes:
    if v not in idx: sc(v)
comps=[x for x in comps if len(x)>1]
comps.sort(key=len,reverse=True)
for x in comps:
    if want and want not in x: continue
    print(len(x),' '.join(sorted(x)) if want or len(x)<40 else ' '.join(sorted(x)[:40])+' ...')
