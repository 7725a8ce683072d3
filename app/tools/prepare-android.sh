#!/bin/bash
# aapt: R.java for br.eti.rav, br.eti.rav.agrolite and the libraries, and the resources APK that Robolectric loads,
# from the app's res + the (fixed-up) aar res unpacked by ../android-libs.
set -euo pipefail
B=$1; LIBS=$2; MAIN=$3; T=$B/target
RES=$T/aar-res; GEN=$T/generated-sources/r; OUT=$T/android
rm -rf $RES $GEN $OUT; mkdir -p $RES $GEN $OUT $T/kplugins $MAIN/res
# org.videolan: a checked-in BindingImpl names org.videolan.R.id.chronometer (the id is the app's own).
S=(); P=(br.eti.rav.agrolite org.videolan)
for d in $LIBS/target/aar/*/; do
  n=$(basename $d)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    mkdir -p $RES/$n; cp -r $d/res $RES/$n/
    find $RES/$n/res -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")}{<attr$1$2}g;
      s{<attr([^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{<attr$1}g;'
    find $RES/$n/res -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    S+=(-S $RES/$n/res)
    P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  fi
done
EXTRA=$(IFS=:; echo "${P[*]}")
A=(); [ -d $MAIN/assets ] && A=(-A $MAIN/assets)
aapt package -f -m --auto-add-overlay --custom-package br.eti.rav -J $GEN -M $MAIN/AndroidManifest.xml -S $MAIN/res "${S[@]}" "${A[@]}" \
  --extra-packages $EXTRA -I /usr/share/android-framework-res/framework-res.apk -F $OUT/resources.ap_
cp $MAIN/AndroidManifest.xml $OUT/AndroidManifest.xml
if [ -d $MAIN/assets ]; then cp -r $MAIN/assets $OUT/assets; else mkdir -p $OUT/assets; fi
java $B/tools/Unshade.java $T/kplugins/kotlin-android-extensions.jar $T/kplugins/kae-unshaded.jar
echo "prepare-android: ${#P[@]} res packages, $(find $GEN -name R.java | wc -l) R.java"
