# Unpacks each AAR's classes and resources into target/, then makes R and res.apk with Debian's aapt.
set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id /<item type="id" /' aar/*/res/values/*.xml
rm -rf gen; mkdir -p gen
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F res.apk
javac -nowarn -d classes $(find gen -name R.java)
