#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aars/{main,test},
puts their classes on the class path (target/classes, or target/test-classes for test-only AARs),
rewrites the three resource forms that aapt 1 rejects, runs aapt over the app's res and every AAR's
res (making R for the app and each library package, and the resource apk), and writes the
test_config.properties that Robolectric reads.  Usage: aars.py <project dir> <framework-res.apk>"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
unpacked = os.path.join(target, 'aars', 'unpacked')


def unzip_jar(data, dest, jetified=False):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            content = jar.read(name)
            if jetified and name.endswith('.class'):
                content = jetify(content)
            with open(out, 'wb') as f:
                f.write(content)


# SmartRefreshLayout 2.1.0 (refresh-*) is built against the old support library; as Gradle's Jetifier
# does, its class files are pointed at the AndroidX and material classes that replaced those names.
JETIFY_AARS = ('refresh-',)
JETIFY = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Rewrites the class names in a class file's constant pool (Utf8 entries are found by index,
    so their lengths may change)."""
    import struct
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5,
                    18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:])


def fix_res(res):
    for root, _, files in os.walk(res):
        for fn in files:
            if not fn.endswith('.xml'):
                continue
            p = os.path.join(root, fn)
            with open(p, encoding='utf-8') as f:
                text = orig = f.read()
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            if text != orig:
                with open(p, 'w', encoding='utf-8') as f:
                    f.write(text)


def unpack(kind, skip):
    folder = os.path.join(target, 'aars', kind)
    found = []
    if not os.path.isdir(folder):
        return found
    classes = os.path.join(target, 'classes' if kind == 'main' else 'test-classes')
    for fn in sorted(os.listdir(folder)):
        if not fn.endswith('.aar') or fn in skip:
            continue
        dest = os.path.join(unpacked, fn[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(folder, fn)) as aar:
                aar.extractall(dest)
            if os.path.isdir(os.path.join(dest, 'res')):
                fix_res(os.path.join(dest, 'res'))
        with zipfile.ZipFile(os.path.join(folder, fn)) as aar:
            for name in aar.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    unzip_jar(aar.read(name), classes, fn.startswith(JETIFY_AARS))
        found.append((fn, dest))
    return found


main = unpack('main', set())
unpack('test', {fn for fn, _ in main})

packages, res_dirs = [], []
for fn, dest in main:
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    rtxt = os.path.join(dest, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
            pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
        if pkg not in packages:
            packages.append(pkg)

# The code reads material's design_bottom_sheet id through FlycoTabLayout's R (under Gradle a library's
# R holds every id of its dependencies); that library is not served, so only its R is made here.
packages.append('com.flyco.tablayout')

rdir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
cmd += ['-J', rdir, '-F', apk]
subprocess.run(cmd, check=True)

with open(manifest, encoding='utf-8') as f:
    app_package = re.search(r'package="([^"]+)"', f.read()).group(1)
props = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, app_package))
