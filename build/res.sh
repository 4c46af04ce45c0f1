#!/bin/sh
# Resources: aapt v1 (Debian) builds target/res.apk and the R classes (target/generated-sources/r).
# 1. each AAR's res/ is rewritten for aapt v1 by build/fixres.py into target/res-fixed/<name>/res;
# 2. aapt packages src/main/res (first, so it wins) over the fixed AAR res, with one R class per
#    R package that the code (src/main/java, stubs/) or the AAR classes name (build/scanres.py);
# 3. writes com/android/tools/test_config.properties for Robolectric.
# Run from the project root. Steps whose inputs did not change are skipped.
set -e
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
T=target; FIX=$T/res-fixed
mkdir -p $FIX $T/generated-sources/r

# 1. AAR res -> aapt v1 res
for d in $T/aar/*/; do
  n=$(basename "$d"); [ -d "$d/res" ] || continue
  st=$FIX/$n/.done
  if [ ! -f "$st" ] || [ build/fixres.py -nt "$st" ] || [ -n "$(find "$d/res" -newer "$st" -print -quit)" ]; then
    python3 build/fixres.py "$d/res" "$FIX/$n/res" >/dev/null && touch "$st"
  fi
done
for d in $FIX/*/; do   # AARs since removed
  n=$(basename "$d"); [ "$n" = _compat ] || [ -d "$T/aar/$n/res" ] || rm -rf "$d"
done
# android:lStar (API 31) is missing from the API 29 framework-res: fixres.py points the styleables
# at a local attr android_lStar, declared here once
if [ ! -f $FIX/_compat/res/values/api31_attrs.xml ]; then
  mkdir -p $FIX/_compat/res/values
  cat > $FIX/_compat/res/values/api31_attrs.xml <<'XML'
<resources>
  <!-- stand-in for android:lStar (API 31), which framework-res.apk of API 29 lacks -->
  <attr name="android_lStar" format="float"/>
</resources>
XML
fi

# manifest: the project's, else a minimal one for the resource build alone
M=src/main/AndroidManifest.xml
if [ ! -f $M ]; then
  M=$T/res-manifest/AndroidManifest.xml; mkdir -p $T/res-manifest
  [ -f $M ] || printf '%s\n' '<?xml version="1.0" encoding="utf-8"?>' \
    '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="es.zenritec.weatherapp">' \
    '  <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="35"/>' '</manifest>' > $M
fi

# R packages: from the sources and the AAR classes (rescanned when one of them changed; the list
# itself is only rewritten when it changes)
PK=$T/r-packages.txt
if [ ! -f $PK.stamp ] || [ build/scanres.py -nt $PK.stamp ] || \
   [ -n "$(find src/main/java $(ls -d stubs 2>/dev/null) $T/aar -newer $PK.stamp \( -name '*.kt' -o -name '*.java' -o -name classes.jar \) -print -quit)" ]; then
  python3 build/scanres.py --packages . $T/aar/*/classes.jar > $PK.tmp
  touch $PK.stamp
  if [ -f $PK ] && cmp -s $PK $PK.tmp; then rm $PK.tmp; else mv $PK.tmp $PK; fi
fi

# 2. aapt
APK=$T/res.apk
[ "$(cat $T/res.apk.manifest 2>/dev/null)" = "$M" ] || rm -f $APK
if [ ! -f $APK ] || [ $M -nt $APK ] || [ $PK -nt $APK ] || [ build/res.sh -nt $APK ] || [ build/pintypes.py -nt $APK ] || \
   [ -n "$(find src/main/res src/main/assets $FIX -newer $APK -print -quit 2>/dev/null)" ]; then
  S=""; for d in $FIX/*/; do [ "$(basename $d)" = _compat ] || S="$S -S ${d%/}/res"; done
  # every resource type gets a fixed type id (aapt v1 wants attr or nothing as type 1)
  python3 build/pintypes.py $FIX/_compat/res/values/public_types.xml src/main/res $S $FIX/_compat/res >/dev/null
  rm -rf $T/generated-sources/r.tmp; mkdir -p $T/generated-sources/r.tmp
  aapt package -f -m --auto-add-overlay -M $M -I $FW \
    -S src/main/res $S -S $FIX/_compat/res -A src/main/assets \
    --extra-packages "$(paste -sd: $PK)" -J $T/generated-sources/r.tmp -F $APK.tmp
  # aapt v1 writes a javadoc block per styleable (about 2 MB per R class): dropped
  find $T/generated-sources/r.tmp -name R.java | xargs python3 -c '
import re, sys
for p in sys.argv[1:]:
    s = open(p).read()
    open(p, "w").write(re.sub(r"\n\s*/\*.*?\*/", "", s, flags=re.S))'
  rm -rf $T/generated-sources/r; mv $T/generated-sources/r.tmp $T/generated-sources/r
  mv $APK.tmp $APK; echo "$M" > $T/res.apk.manifest
fi

# 3. Robolectric reads the apk through this file
C=$T/test-config/com/android/tools; mkdir -p $C
P=$(pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=es.zenritec.weatherapp\n' \
  "$P/$APK" "$P/$M" > $C/test_config.properties.tmp
if cmp -s $C/test_config.properties.tmp $C/test_config.properties 2>/dev/null; then rm $C/test_config.properties.tmp
else mv $C/test_config.properties.tmp $C/test_config.properties; fi
echo "res: $(find $T/generated-sources/r -name R.java | wc -l) R classes, $APK"
