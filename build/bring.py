#!/usr/bin/env python3
"""Bring files into the build: take them off build/sources.exclude, compile, put back each that fails (repeat).
usage: python3 build/bring.py . (--part PART | --prefix PATH_PREFIX | --all) [...]
With no selection it only puts back what fails (after a merge, say). PART is a part of ../shared/gaps/parts.tsv.
Prints what came in and any file that was built before and now fails (a regression: fix it)."""
import os,re,subprocess,sys,time
repo=os.path.abspath(sys.argv[1]); args=sys.argv[2:]
ex=os.path.join(repo,'build/sources.exclude')
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from closure import part_finder
part_of=part_finder(repo)
before=[l.strip() for l in open(ex) if l.strip()]
sel=set()
i=0
while i<len(args):
    a=args[i]
    if a=='--all': sel|=set(before)
    elif a=='--part': sel|={f for f in before if part_of(f)==args[i+1]}; i+=1
    elif a=='--prefix': sel|={f for f in before if f.startswith(args[i+1])}; i+=1
    i+=1
# pieces A.2 stay out until merged
sel={f for f in sel if not re.search(r'\.\d\.(kt|java)$',f)}
built_before=None
stage=os.path.join(repo,'target/staged-src/')
pat=re.compile(r'(?:file://)?'+re.escape(stage)+r'([^:\s\]]+\.(?:kt|java))')
cur=set(before)-sel
open(ex,'w').write('\n'.join(sorted(cur))+'\n')
for it in range(80):
    t=time.time()
    r=subprocess.run(['mvn','-q','-o','compile'],cwd=repo,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/bring-%s.log'%os.path.basename(repo),'w').write(out)
    if it==0: open('/tmp/bring-%s-first.log'%os.path.basename(repo),'w').write(out)
    if r.returncode==0: break
    bad=set(m.group(1) for m in pat.finditer(out))
    new=bad-cur
    print('round',it,'%.0fs'%(time.time()-t),'failing files:',len(new),flush=True)
    if not new:
        open(ex,'w').write('\n'.join(before)+'\n')   # leave the list as it was
        print('compile fails with no file to blame; list restored; see /tmp/bring-%s.log'%os.path.basename(repo)); print(out[-3000:]); sys.exit(1)
    cur|=new
    open(ex,'w').write('\n'.join(sorted(cur))+'\n')
came=set(before)-cur
regress=cur-set(before)
print('came in:',len(came),' still out of the selection:',len(sel-came),' excluded total:',len(cur))
if regress: print('REGRESSION, built before and failing now:',*sorted(regress),sep='\n  ')
