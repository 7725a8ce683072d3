// Part of the stand-in for the app's REST hosts and S3 (see Server): the JSON file store behind them.
package br.eti.rav.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** JSON files and S3 objects under one folder, addressed by relative paths. Callers synchronize. */
final class Store {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeNulls().disableHtmlEscaping().create();

    final Path dir;

    Store(Path dir) {
        this.dir = dir;
    }

    boolean exists(String relative) {
        return Files.exists(dir.resolve(relative));
    }

    /** The parsed file, or a copy of fallback when there is no such file. */
    JsonElement read(String relative, JsonElement fallback) throws IOException {
        Path file = dir.resolve(relative);
        if (!Files.isRegularFile(file)) return fallback.deepCopy();
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    void write(String relative, JsonElement value) throws IOException {
        writeBytes(relative, GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    byte[] readBytes(String relative) throws IOException {
        Path file = dir.resolve(relative);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    void writeBytes(String relative, byte[] bytes) throws IOException {
        Path file = dir.resolve(relative);
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }
}
