#!/usr/bin/env python3
"""Rank excluded files by how many other excluded files (optionally within the start closure) reference them.
usage: blockers.py REPO [N]"""
import os,re,sys,collections
sys.argv=[sys.argv[0]]+sys.argv[1:]
repo=sys.argv[1]; N=int(sys.argv[2]) if len(sys.argv)>2 else 40
exec(open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'closure.py')).read().split('seen={}')[0].replace("repo=sys.argv[1]","repo=%r"%repo))
rev=collections.Counter()
for r in ex:
    if r not in info: continue
    for n in refs(r):
        if n in ex and n!=r: rev[n]+=1
for f,c in rev.most_common(N): print(c,f)
