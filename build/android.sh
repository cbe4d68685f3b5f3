#!/usr/bin/env bash
# Explodes the AAR dependencies' classes into target/classes, patches their res for aapt v1 and runs aapt once to make R.
set -euo pipefail
target=$1; base=$(cd "$(dirname "$0")/.." && pwd); x="$target/aar/x"
for kind in main test; do
  classes="$target/classes"; [[ $kind == test ]] && classes="$target/test-classes"; mkdir -p "$classes"
  for aar in "$target/aar/$kind"/*.aar; do
    [[ -e $aar ]] || continue; name=$(basename "$aar" .aar); dir="$x/$name"
    [[ $kind == test && -e $target/aar/main/$name.aar ]] && continue
    [[ -f $dir/.done && $dir/.done -nt $aar ]] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    if [[ $name == com.alibaba.arouter-api-* ]]; then
      java -cp "$target/build-tools/*" "$base/build/Jetify.java" "$dir/classes.jar"; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [[ -f $jar ]]; then unzip -q -o "$jar" -d "$classes"; fi; done
    [[ $kind == test ]] && rm -rf "$dir/res"
    if [[ -d $dir/res ]]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  done
done
out="$target/generated-sources/r"; apk="$target/resources.ap_"
if [[ -f $apk && -d $out ]] && [[ -z $(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/build/r-packages.txt" "$x" -newer "$apk" -print -quit) ]]; then exit 0; fi
res_args=(); pkgs=()
while IFS= read -r m; do
  d=$(dirname "$m"); [[ -d $d/res ]] || continue
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'); [[ -n $p ]] || continue
  res_args+=(-S "$d/res"); pkgs+=("$p")
done < <(find "$x" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
if [[ -f $base/build/r-packages.txt ]]; then
  while IFS= read -r p; do [[ -n $p && $p != \#* ]] && pkgs+=("$p"); done < "$base/build/r-packages.txt"; fi
extra=(); ((${#pkgs[@]})) && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
rm -rf "$out"; mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" "${extra[@]}" -F "$apk"
