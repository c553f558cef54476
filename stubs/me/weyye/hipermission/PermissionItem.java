// Stand-in for HiPermission's PermissionItem (me.weyye.hipermission, not served): one permission to ask for,
// with the name a permission prompt shows for it (the prompt here is plain text: the icon is not shown).
package me.weyye.hipermission;

public class PermissionItem {

    private final String permission;
    private final String name;

    public PermissionItem(String permission, String name, int iconRes) {
        this.permission = permission;
        this.name = name;
    }

    public String getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }
}
