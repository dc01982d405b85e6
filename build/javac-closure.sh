#!/bin/bash
# usage: javac-closure.sh REPO  -> /tmp/javac-real-<dir>.log : javac errors of the start's closure Java files that are not
# caused by closure Kotlin classes being uncompiled (needs a fresh `mvn -q -o compile` so target/classes is whole)
cd "$1"; d=$(basename $PWD)
python3 - <<'PY' > /tmp/cljava-$d.txt
import sys
sys.path.insert(0,'build')
from closure import load,reach
ex,info,refs=load('.')
cl=set(reach(refs,['com/galvivo/App.kt','com/galvivo/MainActivity.kt','com/galvivo/HmsMessagingService.kt','com/galvivo/SmsRetrievedReceiver.kt']))&ex
for f in sorted(cl):
  print('src/main/java/'+f)
PY
[ -s /tmp/cp.txt ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt >/dev/null 2>&1
rm -rf /tmp/jx-$d; mkdir /tmp/jx-$d
javac -nowarn -d /tmp/jx-$d -proc:none -Xmaxerrs 100000 -cp target/classes:target/aar-classes:$(cat /tmp/cp.txt) $(grep '\.java$' /tmp/cljava-$d.txt) > /tmp/javac-cl-$d.log 2>&1
python3 - "$d" <<'PY'
import re,sys,collections
d=sys.argv[1]
names=set();pk=set()
for f in open('/tmp/cljava-%s.txt'%d).read().split():
  if f.endswith('.kt'):
    s=open(f,errors='ignore').read()
    m=re.search(r'^package\s+([\w.]+)',s,re.M)
    if m: pk.add(m.group(1))
    names.update(re.findall(r'(?:class|object|interface)\s+(\w+)',s))
    b=f.split('/')[-1][:-3]; names.add(b); names.add(b+'Kt')
    names.update(re.findall(r'@file:JvmName\("(\w+)"\)',s))
log=open('/tmp/javac-cl-%s.log'%d).read().split('\n')
real=[];i=0
while i<len(log):
  l=log[i]
  if ': error: ' in l:
    blk=[l]; j=i+1
    while j<len(log) and ': error: ' not in log[j] and not re.match(r'^\d+ errors',log[j]): blk.append(log[j]); j+=1
    msg=l.split(': error: ')[1]; noise=False
    m=re.match(r'package ([\w.]+) does not exist',msg)
    if m and m.group(1) in pk: noise=True
    if 'cannot find symbol' in msg:
      s=[b for b in blk if 'symbol:' in b]
      if s and s[0].split()[-1].split('(')[0] in names: noise=True
    if not noise: real.append(blk)
    i=j
  else: i+=1
open('/tmp/javac-real-%s.log'%d,'w').write('\n'.join('\n'.join(b) for b in real)+'\n')
print('javac errors not caused by uncompiled closure Kotlin:',len(real),'log /tmp/javac-real-%s.log'%d)
for f,n in collections.Counter(b[0].split(':')[0] for b in real).most_common(): print(n,f)
PY
