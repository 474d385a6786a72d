/*
 * Mutable role description that the game fills through setters and passes to
 * SDKHelper.gameAccount. Only the role id can be read back. The server refuses an upload with code
 * 202 when the role id is empty, and otherwise stores the role under the user id and role id.
 */
package com.selvidor.androidsdk.hcsdk.bean;

/**
 * 上传的角色信息：区服、角色、等级与职业
 */
public class SDKGameAccountParam {

    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String payLevel;
    private String roleLevel;
    private String profession;

    public String getRoleId() {
        return roleId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setPayLevel(String payLevel) {
        this.payLevel = payLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
