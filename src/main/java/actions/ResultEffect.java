package actions;

import app.permission.PermissionHelper;

import app.ui5.OrderActionKt;

/**
 * Holds one PermissionHelper for later use; extends OrderActionKt and adds no behaviour of its
 * own.
 */
public final class ResultEffect extends OrderActionKt {

    public final PermissionHelper permissionHelper;

    public ResultEffect(PermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;
    }
}
