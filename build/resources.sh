#!/bin/bash
# Puts the AARs' classes into target/classes and compiles the app's and the AARs' resources with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x
mkdir -p $T/classes $T/generated-sources/r $T/aar-x
unpack() { unzip -qo "$1" -x 'META-INF/*' -d $T/classes || [ $? = 11 ]; unzip -qo "$1" 'META-INF/*.kotlin_module' -d $T/classes || [ $? = 11 ]; }
pkgs=(); libs=()
for f in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unpack "$d/classes.jar"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unpack "$j"; fi; done
  libs+=("$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
aapt dump resources $FW | sed -n 's/.*spec resource 0x01[0-9a-f]* android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u > $T/fw-attrs.txt
python3 build/aarres.py $T/fw-attrs.txt $T/aar-x/compat-res "${libs[@]}"
res=(-S src/main/res)
for d in "${libs[@]}"; do res+=(-S "$d/res-aapt"); done
res+=(-S $T/aar-x/compat-res)
# The AARs' assets (e.g. the phone number library's numbering data) go into the package as an app's build merges them.
mkdir -p $T/aar-x/assets; for d in "${libs[@]}"; do if [ -d "$d/assets" ]; then cp -r "$d/assets/." $T/aar-x/assets/; fi; done
extra=$(printf '%s\n' "${pkgs[@]}" com.dranebex.ui | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A $T/aar-x/assets -I $FW -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$extra"
# The R classes' doc comments would take most of the compiler's memory; the classes themselves stay as aapt wrote them.
find $T/generated-sources/r -name R.java -exec sed -i '/^ *\/\*\*.*\*\//d; /^ *\/\*\*/,/\*\//d' {} +
