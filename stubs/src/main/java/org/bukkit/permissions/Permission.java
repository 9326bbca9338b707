package org.bukkit.permissions;

// Stand-in for a Bukkit permission: a node and who has it by default.
public class Permission {

	private final String name;
	private PermissionDefault defaultValue = PermissionDefault.OP;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PermissionDefault getDefault() {
		return defaultValue;
	}

	public void setDefault(PermissionDefault value) {
		defaultValue = value;
	}
}
