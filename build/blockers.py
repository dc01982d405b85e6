#!/usr/bin/env python3
"""Rank excluded files by how many other excluded files (optionally within the start closure) reference them.
usage: blockers.py REPO [N]"""
import os,re,sys,collections
repo=sys.argv[1]; N=int(sys.argv[2]) if len(sys.argv)>2 else 40
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from closure import load
ex,info,refs=load(repo)
rev=collections.Counter()
for r in ex:
    if r not in info: continue
    for n in refs(r):
        if n in ex and n!=r: rev[n]+=1
for f,c in rev.most_common(N): print(c,f)
