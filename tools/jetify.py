#!/usr/bin/env python3
"""Rewrites the old Android support-library names in the classes of a jar to their AndroidX names
(what Gradle's Jetifier does for AARs built against the support library, such as
SmartRefreshLayout 2.0.6 from Maven Central). Rewrites the jar in place; a jar without such names is
left as it is. Argument: the jar."""
import struct
import sys
import zipfile

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v4/content/", b"androidx/core/content/"),
    (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
]


def rename(text):
    for old, new in MAP:
        text = text.replace(old, new)
    return text


def rewrite_class(data):
    """Rewrites the UTF8 entries of a class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[pos:])
    return b"".join(out)


def main(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info.filename)) for info in jar.infolist()]
    if not any(b"android/support/" in data for info, data in entries if info.filename.endswith(".class")):
        return
    with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as jar:
        for info, data in entries:
            if info.filename.endswith(".class") and b"android/support/" in data:
                data = rewrite_class(data)
            jar.writestr(info, data)


if __name__ == "__main__":
    main(sys.argv[1])
