#!/bin/bash
# Unpacks target/aar/*/*.aar (copied there by maven-dependency-plugin) to target/aars/NAME/, merges each
# AAR's classes.jar and libs/*.jar into target/aar-classes (META-INF/X.kotlin_module renamed per library, so
# kotlinc still sees every library's top-level functions) and starts target/classes afresh from them (no class
# of an earlier compile hides a missing one), then runs Debian's aapt over src/main/res and
# every AAR's res/: R.java for the app and each library package in target/generated-sources/r, and the
# resource APK target/resources.ap_ that Robolectric reads.
# usage: aapt.sh <project.basedir> <project.build.directory> [more:R:packages]
set -euo pipefail
B=$1; T=$2; MORE=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
[ -d "$T/aar-classes" ] || rm -rf "$T/aars"   # unpacked by an older layout: unpack again
mkdir -p "$T/aars" "$T/aar-classes"
for f in "$T"/aar/*/*.aar; do
  n=$(basename "$f" .aar); d=$T/aars/$n
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    x=$d/x; rm -rf "$x"; mkdir -p "$x"
    rc=0; unzip -q -o "$j" -d "$x" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || rc=$?
    [ $rc -le 1 ] || [ $rc -eq 11 ] || exit $rc
    for m in "$x"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$x/META-INF/${n}__$(basename "$m")"; done
    cp -r "$x"/. "$T/aar-classes/"; rm -rf "$x"
  done
  touch "$d"
done
rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"
S=(-S "$B/src/main/res")
PKGS=()
for d in "$T"/aars/*/; do
  d=${d%/}
  # Material components' resources need aapt2 (v31 colours, forward @id references): their classes
  # are built in, their resources left out
  case $(basename "$d") in material-1.*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt 1 (API 29 framework) knows neither android:lStar (API 31) nor aapt2's <id name=".."/>
    { grep -rl "android:lStar" "$d/res" || true; } | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g'
    { grep -rl "<id name=" "$d/res" || true; } | xargs -r sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    # nor aapt2's <macro> (material 1.12): drop them and the style items that use them
    { grep -rl "<macro \|macro/" "$d/res" || true; } | xargs -r sed -i -e '/<macro /d' -e '/[@?]macro\//d'
    # nor a format given again for a framework attribute (constraintlayout)
    { grep -rl '<attr format="[^"]*" name="android:' "$d/res" || true; } | xargs -r sed -i -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    S+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" ${MORE//:/ } | grep -v '^kz.taksiregion.client$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${S[@]}" ${A[@]+"${A[@]}"} \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$EXTRA"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$T/resources.ap_") bytes resources.ap_"
