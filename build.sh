# Builds the app and runs Maven with the given goals (default: test).
set -e
npm install
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf target && mkdir -p target/aar target/gen target/classes
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
S= P=
for a in $(grep -o '[^:]*\.aar' target/cp); do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || S="$S -S $d/res"
  [ ! -f $d/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S --auto-add-overlay \
  -A src/main/assets -A $C/assets -I $(grep -o '[^:]*android-all[^:]*' target/cp) -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "$(cat target/cp):target/classes" $(find $C/java target/gen -name '*.java')
mvn -ntp ${*:-test}
