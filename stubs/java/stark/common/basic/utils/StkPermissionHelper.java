package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's framework permission chain (stark.common.basic.utils.StkPermissionHelper,
 * not served): requests permissions through utilcode's PermissionUtils, saying first why they are
 * needed, and reports the outcome to an {@link ACallback}. The pseudo-permission
 * "stark.permission.ACCESS_IMAGE_VIDEO" stands for reading the device's pictures and videos.
 */
public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** Outcome of a request; a denial does nothing unless overridden. */
    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        String[] permissions = realPermissions();
        if (!PermissionUtils.isGranted(permissions) && !TextUtils.isEmpty(mDesc)) {
            ToastUtils.showShort(mDesc);
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) {
                    mCallback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (mCallback != null) {
                    mCallback.onDenied();
                }
            }
        }).request();
    }

    private String[] realPermissions() {
        List<String> list = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return list.toArray(new String[0]);
    }
}
