/*
 * Merges missing defaults only inside save, and options() returns the config itself where Bukkit
 * gives a separate options object.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a plug-in's config.yml, read and written with SnakeYAML, with the jar's copy as defaults.
public class FileConfiguration extends ConfigurationSection {

	private final File file;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		super(read(file.exists() ? new FileInputStream(file) : null), new ConfigurationSection(read(defaults), null));
		this.file = file;
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		if (in == null) return new LinkedHashMap<String, Object>();
		try {
			Map<String, Object> m = new Yaml().load(in);
			return m == null ? new LinkedHashMap<String, Object>() : m;
		} finally {
			in.close();
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public void save() throws IOException {
		if (copyDefaults) copy(defaults.values, values);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new FileWriter(file)) {
			new Yaml(options).dump(values, w);
		}
		System.out.println("config saved to " + file);
	}

	// Adds the keys that are missing; a value already there is kept.
	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object have = to.get(e.getKey());
			if (have == null) to.put(e.getKey(), e.getValue());
			else if (have instanceof Map && e.getValue() instanceof Map) copy((Map<String, Object>) e.getValue(), (Map<String, Object>) have);
		}
	}
}
