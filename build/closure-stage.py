#!/usr/bin/env python3
"""Stage the start's whole closure (the excluded files App/MainActivity/HmsMessagingService/SmsRetrievedReceiver reach, computed afresh) in REPO,
compile once, restore build/sources.exclude, and print Kotlin error counts per closure file (optionally of one PART).
usage: python3 build/closure-stage.py REPO [PART]    full log: /tmp/closure-<dir>.log (unique errors)"""
import os,re,subprocess,sys,collections
repo=os.path.abspath(sys.argv[1]); want=sys.argv[2] if len(sys.argv)>2 else None
ex=os.path.join(repo,'build/sources.exclude')
orig=open(ex).read()
sys.path.insert(0,os.path.join(repo,'build'))
from closure import load,reach,part_finder
_ex,_info,_refs=load(repo)
cl=set(reach(_refs,['com/galvivo/App.kt','com/galvivo/MainActivity.kt','com/galvivo/HmsMessagingService.kt','com/galvivo/SmsRetrievedReceiver.kt']))&_ex   # the excluded files the start reaches, computed afresh each run
part_of=part_finder(repo)
try:
    keep=[l for l in orig.split('\n') if l.strip() and l.strip() not in cl]
    open(ex,'w').write('\n'.join(keep)+'\n')
    r=subprocess.run(['mvn','-q','-o','compile'],cwd=repo,capture_output=True,text=True)
finally:
    open(ex,'w').write(orig)
out=r.stdout+r.stderr
lines=sorted(set(l for l in out.split('\n') if ('staged-src/' in l or '/stubs/' in l) and ('ERROR' in l or l.startswith('e:'))))
log='/tmp/closure-%s.log'%os.path.basename(repo)
open(log,'w').write('\n'.join(lines)+'\n'+out[-2000:])
c=collections.Counter()
for l in lines:
    m=re.search(r'staged-src/(\S+?\.(?:kt|java))',l) or re.search(r'/(stubs/\S+?\.(?:kt|java))',l)
    if m: c[m.group(1)]+=1
tot=collections.Counter()
for f,n in c.items(): tot[part_of(f)]+=n
print('errors by part:',dict(tot.most_common()))
for f,n in c.most_common():
    if want is None or part_of(f)==want: print(n,f)
print('rc',r.returncode,'log',log)
