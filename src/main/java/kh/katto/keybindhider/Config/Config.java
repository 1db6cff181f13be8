/*
 * Makes sure the configuration file exists, loads it into the shared state in KeybindVariables,
 * and reloads it whenever it changes on disk. execute() writes a default file if none exists, then
 * reads and parses the whole file. It refills hiddenCategories and hiddenKeybinds from it, sets
 * consoleLogs, and records the file's modification time in lastModified. startConfigWatcher()
 * compares that time against the file every second and calls execute() again when they differ. For
 * that reason execute() should run first. Errors are printed and never propagated.
 */
package kh.katto.keybindhider.Config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Objects;

import kh.katto.keybindhider.Constants;
import kh.katto.keybindhider.KeybindUtils;
import kh.katto.keybindhider.KeybindVariables;

public class Config {
    public static long lastModified;
    public static void execute() {
        if(!KeybindVariables.file.exists()){
            try {
                KeybindVariables.file.getParentFile().mkdirs();
                KeybindVariables.file.createNewFile();
            } catch (IOException e) {e.printStackTrace();}
            // The defaults go into the shared main object and are written out as a pretty-printed
            // object with two empty arrays and consoleLogs false.
            KeybindVariables.main.add("hiddenCategories", new JsonArray());
            KeybindVariables.main.add("hiddenKeybinds", new JsonArray());
            KeybindVariables.main.addProperty("consoleLogs", false);
            try {
                FileWriter fileWriter = new FileWriter(KeybindVariables.file);
                fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(KeybindVariables.main));
                fileWriter.close();
            }
            catch (IOException exception) {exception.printStackTrace();}
        }

        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(KeybindVariables.file));
            String line;
            StringBuilder jsonBuilder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                jsonBuilder.append(line);
            }
            bufferedReader.close();

            // Lines are joined without separators; an empty file yields null here and fails the
            // load like a malformed file, before the lists are cleared.
            KeybindVariables.main = Objects.requireNonNull(new Gson().fromJson(jsonBuilder.toString(), JsonObject.class), "Configuration file is empty");

            // If a key holds a non-array value, getAsJsonArray below throws after this clear, so
            // both lists stay empty.
            KeybindVariables.hiddenCategories.clear();
            KeybindVariables.hiddenKeybinds.clear();

            JsonArray categories = KeybindVariables.main.getAsJsonArray("hiddenCategories");
            JsonArray keybinds = KeybindVariables.main.getAsJsonArray("hiddenKeybinds");

            if (categories != null) {
                for (JsonElement el : categories) {
                    // Objects, arrays and nulls name no keybind and are skipped.
                    if (el.isJsonPrimitive()) KeybindVariables.hiddenCategories.add(el.getAsString());
                }
            }

            if (keybinds != null) {
                for (JsonElement el : keybinds) {
                    if (el.isJsonPrimitive()) KeybindVariables.hiddenKeybinds.add(el.getAsString());
                }
            }

            // A missing "consoleLogs" entry leaves logging off
            JsonElement consoleLogsElement = KeybindVariables.main.get("consoleLogs");
            KeybindVariables.consoleLogs = consoleLogsElement != null && consoleLogsElement.getAsBoolean();

            if (KeybindVariables.consoleLogs) Constants.LOG.info("Configuration loaded!");

            // Recording the time of the version just read stops the watcher from reloading it
            // again.
            lastModified = KeybindVariables.file.lastModified();

            // Rescans the keybindings against the new lists. With consoleLogs on, this logs each
            // keybinding checked and each one hidden.
            KeybindUtils.getVisibleKeyBindings();
        } catch (IOException | RuntimeException e) {e.printStackTrace();}
    }

    public static void startConfigWatcher() {
        Thread watcherThread = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(1000); // Check every 1 second

                    // Runs on its own thread and calls execute() concurrently with the client,
                    // which reads the same static lists; being copy-on-write, they can be read meanwhile.
                    if (KeybindVariables.file.exists() && KeybindVariables.file.lastModified() != lastModified) {
                        // This is updated before the reload, so a file that fails to load is
                        // retried only after its next change, not every second.
                        lastModified = KeybindVariables.file.lastModified();

                        if (KeybindVariables.consoleLogs) Constants.LOG.info("Configuration changed, reloading...");

                        execute();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt ends the loop, and with it the watcher thread.
                return;
            }
        });

        // As a daemon, the thread does not keep the JVM running at shutdown.
        watcherThread.setDaemon(true);
        watcherThread.start();
    }
}
