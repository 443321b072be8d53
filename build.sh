#!/bin/bash
# Builds Capacitor from npm and the AARs from Maven, links all resources with aapt, then runs the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
mkdir -p aar gen
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S ../src/main/res -S $C/res"
P=com.getcapacitor.android
for a in deps/*.aar; do
d=aar/$(basename $a .aar)
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d classes
[ -d $d/res ] || continue
S="$S -S $d/res"
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets -I deps/android-all-*.jar -J gen --custom-package ${P%%:*} --extra-packages ${P#*:} -F app.apk
javac -d classes -cp "classes:deps/*" $(find gen $C/java -name '*.java')
cd ..
mvn -ntp test
