#!/usr/bin/env python3
"""Resolve conflicted files by a token-level three-way merge (each token on its own line, git merge-file).
usage (in a repo mid-merge): tokmerge.py FILE...   stage 1 = base, 2 = ours, 3 = theirs."""
import re,subprocess,sys,tempfile,os
TOK=re.compile(r'\s+|\w+|[^\w\s]')
def toks(s):
    return ''.join(t.replace('\\','\\\\').replace('\n','\\n')+'\n' for t in TOK.findall(s))
def untoks(s):
    out=[]
    for l in s.split('\n')[:-1]:
        out.append(re.sub(r'\\(.)',lambda m:'\n' if m.group(1)=='n' else m.group(1),l))
    return ''.join(out)
bad=[]
for f in sys.argv[1:]:
    v=[]
    for st in (1,2,3):
        r=subprocess.run(['git','show',':%d:%s'%(st,f)],capture_output=True,text=True)
        v.append(r.stdout if r.returncode==0 else '')
    d=tempfile.mkdtemp(); ps=[]
    for n,s in zip('bot',v):
        p=os.path.join(d,n); open(p,'w').write(toks(s)); ps.append(p)
    r=subprocess.run(['git','merge-file','-p',ps[1],ps[0],ps[2]],capture_output=True,text=True)
    if r.returncode!=0: bad.append(f); continue
    open(f,'w').write(untoks(r.stdout)); subprocess.run(['git','add',f])
print('resolved',len(sys.argv)-1-len(bad),'unresolved',len(bad)); [print(' ',b) for b in bad]
