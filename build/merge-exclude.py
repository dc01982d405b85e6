#!/usr/bin/env python3
# git merge driver for build/sources.exclude: a line removed on either side stays removed, a line added on either side is kept.
import sys
O,A,B=[set(l.strip() for l in open(p) if l.strip()) for p in sys.argv[1:4]]
res=(A&B)|(A-O)|(B-O)
open(sys.argv[2],'w').write('\n'.join(sorted(res))+'\n')
