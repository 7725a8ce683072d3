// Part of the stand-in for the app's REST hosts (see Server): the endpoints DataApiImpl calls, served from the store.
package br.eti.rav.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Paths are the app's URLs without the host: data-api and app-api give "prod/...", machines-api "dev/...".
 * Every call needs "Authorization: &lt;id token&gt;" of a user of users.json whose custom:empresa is the company of
 * the path (401 / 403 otherwise). Store layout: see README.md.
 */
final class RestApi {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** The last statuses that end an activity instance: all_data leaves such an instance out. */
    private static final List<String> DONE = Arrays.asList("FINALIZADO", "FINALIZADO_INCONSISTENCIA", "Impedido");

    /** An HTTP status with its JSON body. */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Store store;
    private final Server server;

    RestApi(Store store, Server server) {
        this.store = store;
        this.server = server;
    }

    /** s: decoded path segments; caller holds the server lock. */
    Reply handle(String method, String[] s, Map<String, String> q, JsonElement body, String token) throws IOException {
        JsonObject user = user(token);
        if (user == null) return message(401, "Unauthorized");
        String company = s.length > 2 && s[1].equals("empresas") ? s[2]
                : s.length > 3 && s[1].equals("shinobi") ? s[3] : null;
        if (company == null || !safe(company)) return message(404, "Not found");
        JsonObject attributes = user.getAsJsonObject("attributes");
        if (!company.equals(str(attributes, "custom:empresa"))) return message(403, "Forbidden");
        String c = "companies/" + company + "/";
        if (!store.exists(c)) return message(404, "Empresa não encontrada");
        String email = user.get("email").getAsString();
        String host = s[0];
        boolean get = method.equals("GET"), post = method.equals("POST"), put = method.equals("PUT");

        if (get && match(s, "prod/empresas/*/mobile/user_projects")) {
            JsonObject data = new JsonObject();
            data.add("projects", entryOf(c + "user_projects.json", email));
            return ok(data);
        }
        if (get && match(s, "*/empresas/*/mobile/all_data")) {
            String p = q.get("project_id");
            if (!projectExists(c, p)) return message(404, "Projeto não encontrado");
            JsonArray instances = array(c + "activity_instances.json");
            JsonArray templates = new JsonArray();
            for (JsonElement e : array(c + "projects/" + p + "/activities.json")) {
                JsonObject t = e.getAsJsonObject();
                if (host.equals("dev") && !isMachine(t)) continue;
                JsonObject inst = instance(instances, str(t, "id"), p, recurrenceDay(t));
                if (inst != null && DONE.contains(str(inst, "status"))) continue;   // no longer the app's to do
                if (inst != null) {
                    t.addProperty("activity_id", str(inst, "id"));
                    t.add("status", inst.get("status"));
                    if (inst.has("data")) t.add("data", inst.get("data"));
                }
                templates.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("activity_templates", templates);
            return ok(data);
        }
        if (post && match(s, "*/empresas/*/mobile/activities_progress")) {
            server.record(host.equals("dev") ? "machines_activities_progress" : "activities_progress", body);
            JsonObject b = body.getAsJsonObject();
            JsonArray instances = array(c + "activity_instances.json");
            JsonObject inst = find(instances, "id", str(b, "activity_id"));
            if (inst == null) return message(404, "Atividade não encontrada");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"progress", "activityAnimals", "pickets"}) {
                if (b.has(key)) data.add(key, b.get(key));
            }
            inst.add("data", data);
            JsonArray progress = b.has("progress") && b.get("progress").isJsonArray() ? b.getAsJsonArray("progress") : new JsonArray();
            if (progress.size() > 0) inst.add("status", progress.get(progress.size() - 1).getAsJsonObject().get("status"));
            store.write(c + "activity_instances.json", instances);
            JsonObject data2 = new JsonObject();
            data2.addProperty("id", str(inst, "id"));
            return ok(data2);
        }
        if (put && match(s, "*/empresas/*/mobile/activity_confirm/*")) {
            String templateId = s[5], p = q.get("project_id"), date = q.containsKey("date") ? q.get("date") : "";
            JsonObject received = new JsonObject();
            received.addProperty("activity_id", templateId);
            received.addProperty("project_id", p);
            received.addProperty("date", date);
            server.record("activity_confirm", received);
            if (!projectExists(c, p) || find(array(c + "projects/" + p + "/activities.json"), "id", templateId) == null) {
                return message(404, "Atividade não encontrada");
            }
            JsonArray instances = array(c + "activity_instances.json");
            JsonObject inst = instance(instances, templateId, p, date);
            if (inst == null) {
                inst = new JsonObject();
                inst.addProperty("id", UUID.randomUUID().toString());
                inst.addProperty("template_id", templateId);
                inst.addProperty("project_id", p);
                inst.addProperty("date", date);
                inst.addProperty("user_id", str(attributes, "sub"));
                inst.addProperty("status", "EM_ANDAMENTO");
                instances.add(inst);
                store.write(c + "activity_instances.json", instances);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", str(inst, "id"));
            data.addProperty("template_id", templateId);
            return ok(data);
        }
        if (put && match(s, "prod/empresas/*/mobile/activity_exists")) {
            server.record("activity_exists", body);
            JsonArray instances = array(c + "activity_instances.json");
            JsonObject data = new JsonObject();
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject inst = find(instances, "id", id.getAsString());
                JsonObject template = inst == null ? null
                        : find(array(c + "projects/" + str(inst, "project_id") + "/activities.json"), "id", str(inst, "template_id"));
                boolean active = template != null && !(template.has("disabled") && template.get("disabled").getAsBoolean());
                data.addProperty(id.getAsString(), active);
            }
            return ok(data);
        }
        if (get && match(s, "prod/empresas/*/mobile/scores")) return ok(entryOf(c + "scores.json", email));
        if (get && match(s, "prod/empresas/*/breeds")) return ok(page(array(c + "breeds.json"), q));
        if (post && match(s, "prod/empresas/*/usuarios/*/token")) {
            server.record("token", body);
            JsonObject tokens = object(c + "fcm_tokens.json");
            tokens.add(s[4], body);
            store.write(c + "fcm_tokens.json", tokens);
            return ok(new JsonObject());
        }
        if (get && match(s, "prod/empresas/*/cameras")) {
            String p = q.get("project_id");
            if (!projectExists(c, p)) return message(404, "Projeto não encontrado");
            return ok(page(array(c + "projects/" + p + "/cameras.json"), q));
        }
        if (get && match(s, "prod/shinobi/auth/*/*")) {
            if (!projectExists(c, s[4]) || !store.exists(c + "projects/" + s[4] + "/shinobi.json")) return message(404, "Not found");
            return new Reply(200, store.read(c + "projects/" + s[4] + "/shinobi.json", new JsonObject()));
        }
        if (s.length < 6 || !s[0].equals("prod") || !s[1].equals("empresas") || !s[3].equals("projects")) {
            return message(404, "Not found");
        }
        String p = s[4], pd = c + "projects/" + p + "/";
        if (!projectExists(c, p)) return message(404, "Projeto não encontrado");

        if (match(s, "prod/empresas/*/projects/*/animals_mobile")) {
            if (get) return ok(page(births(pd, q.get("created_at_start"), q.get("created_at_end")), q));
            if (post) return saveNewborns(pd, body);
            if (put) return earringsLoss(pd, body, str(attributes, "sub"));
        }
        if (get && match(s, "prod/empresas/*/projects/*/animals")) {
            JsonArray found = new JsonArray();
            for (JsonElement e : array(pd + "animals.json")) {
                JsonObject a = e.getAsJsonObject();
                String earring = q.get("earring"), type = q.get("animal_type_name");
                if (earring != null && !earring.equalsIgnoreCase(str(a, "earring"))) continue;
                if (type != null && (str(a, "animal_type_name") == null
                        || !str(a, "animal_type_name").toLowerCase().contains(type.toLowerCase()))) continue;
                found.add(a);
            }
            return ok(page(found, q));
        }
        if (get && match(s, "prod/empresas/*/projects/*/devices")) return ok(page(array(pd + "devices.json"), q));
        if (get && (match(s, "prod/empresas/*/projects/*/devices/*") || match(s, "prod/empresas/*/projects/*/portal_activities/*"))) {
            JsonObject device = find(array(pd + "devices.json"), "id", s[6]);
            if (device == null) return message(404, "Dispositivo não encontrado");
            if (s[5].equals("devices")) return ok(device);
            JsonElement portal = object(pd + "portal_activities.json").get(s[6]);
            return ok(portal != null ? portal : new JsonArray());
        }
        return message(404, "Not found");
    }

    /** Newborns whose mother earring is unknown come back in "mothers", duplicated calf earrings in "animals". */
    private Reply saveNewborns(String pd, JsonElement body) throws IOException {
        server.record("animals_mobile", body);
        JsonArray animals = array(pd + "animals.json");
        JsonArray births = array(pd + "birth_historic.json");
        JsonArray mothers = new JsonArray(), refused = new JsonArray();
        String now = new SimpleDateFormat(TIME).format(new Date());
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject calf = e.getAsJsonObject();
            String earring = str(calf, "earring"), motherEarring = str(calf, "earring_mother");
            JsonObject mother = motherEarring == null ? null : find(animals, "earring", motherEarring);
            if (mother == null) {
                mothers.add(json("Mother", motherEarring));
            } else if (earring != null && !earring.isEmpty() && find(animals, "earring", earring) != null) {
                refused.add(json("Animal", earring));
            } else {
                boolean female = "F".equals(str(calf, "gender"));
                JsonObject animal = new JsonObject();
                animal.addProperty("id", UUID.randomUUID().toString());
                animal.addProperty("earring", earring);
                animal.addProperty("gender", str(calf, "gender"));
                animal.addProperty("animal_type_name", female ? "Bezerra" : "Bezerro");
                animal.addProperty("mother_earring", motherEarring);
                animal.addProperty("origin", str(calf, "origin"));
                animal.addProperty("birthday", str(calf, "birthday"));
                animal.addProperty("weight", str(calf, "birth_weight"));
                animal.add("breed_id", mother.get("breed_id"));
                animal.add("breed_name", mother.get("breed_name"));
                animal.add("navel_dipping", calf.get("navel_dipping"));
                animal.addProperty("created_at", now);
                animals.add(animal);
                JsonObject birth = new JsonObject();
                birth.addProperty("gender", str(calf, "gender"));
                birth.addProperty("motherEarring", motherEarring);
                birth.addProperty("createdAt", now);
                births.add(birth);
            }
        }
        store.write(pd + "animals.json", animals);
        store.write(pd + "birth_historic.json", births);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("mothers", mothers);
        reply.add("animals", refused);
        return new Reply(200, reply);
    }

    /** Known earrings are marked lost; unknown ones are listed under "Earrings" with msg "Brincos não cadastrados". */
    private Reply earringsLoss(String pd, JsonElement body, String userId) throws IOException {
        server.record("earrings_loss", body);
        JsonArray animals = array(pd + "animals.json");
        JsonArray losses = array(pd + "earrings_loss.json");
        JsonArray unknown = new JsonArray();
        String now = new SimpleDateFormat(TIME).format(new Date());
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject animal = find(animals, "earring", e.getAsString());
            if (animal == null) {
                unknown.add(e);
                continue;
            }
            animal.addProperty("earring_loss_date", now);
            JsonObject loss = new JsonObject();
            loss.addProperty("earring", e.getAsString());
            loss.addProperty("animal_id", str(animal, "id"));
            loss.addProperty("user_id", userId);
            loss.addProperty("date", now);
            losses.add(loss);
        }
        store.write(pd + "animals.json", animals);
        store.write(pd + "earrings_loss.json", losses);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("msg", unknown.size() > 0 ? "Brincos não cadastrados" : "Perdas de brinco registradas");
        if (unknown.size() > 0) reply.add("Earrings", unknown);
        return new Reply(200, reply);
    }

    /** Births whose createdAt day lies within [start, end] (yyyy-MM-dd, both inclusive). */
    private JsonArray births(String pd, String start, String end) throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement e : array(pd + "birth_historic.json")) {
            String day = str(e.getAsJsonObject(), "createdAt");
            day = day == null || day.length() < 10 ? "" : day.substring(0, 10);
            if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) result.add(e);
        }
        return result;
    }

    /** The users.json entry of a live "stub.&lt;base64url email&gt;.&lt;expiry epoch s&gt;" token, else null. */
    JsonObject user(String token) throws IOException {
        if (token == null) return null;
        String[] parts = token.startsWith("Bearer ") ? token.substring(7).split("\\.") : token.split("\\.");
        if (parts.length != 3 || !parts[0].equals("stub")) return null;
        String email;
        try {
            email = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            if (Long.parseLong(parts[2]) * 1000L <= System.currentTimeMillis()) return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (JsonElement e : array("users.json")) {
            if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean projectExists(String c, String p) {
        return p != null && !p.isEmpty() && safe(p) && store.exists(c + "projects/" + p);
    }

    private static boolean isMachine(JsonObject t) {
        if ("machines".equalsIgnoreCase(str(t, "name"))) return true;
        if (t.has("procedures") && t.get("procedures").isJsonArray()) {
            for (JsonElement p : t.getAsJsonArray("procedures")) {
                JsonElement checklist = p.getAsJsonObject().get("checklist_data");
                if (checklist != null && !checklist.isJsonNull()) return true;
            }
        }
        return false;
    }

    private static String recurrenceDay(JsonObject t) {
        String date = str(t, "recurrence_date");
        return date == null || date.length() < 10 ? "" : date.substring(0, 10);
    }

    private static JsonObject instance(JsonArray instances, String templateId, String project, String date) {
        for (JsonElement e : instances) {
            JsonObject i = e.getAsJsonObject();
            if (templateId.equals(str(i, "template_id")) && project.equals(str(i, "project_id")) && date.equals(str(i, "date"))) return i;
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray page(JsonArray all, Map<String, String> q) {
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : Integer.MAX_VALUE;
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
        return page;
    }

    private JsonArray entryOf(String file, String email) throws IOException {
        JsonElement entry = object(file).get(email);
        return entry != null ? entry.getAsJsonArray() : new JsonArray();
    }

    private JsonArray array(String file) throws IOException {
        return store.read(file, new JsonArray()).getAsJsonArray();
    }

    private JsonObject object(String file) throws IOException {
        return store.read(file, new JsonObject()).getAsJsonObject();
    }

    /** Pattern segments are literal or "*"; the path must have the same number of segments. */
    private static boolean match(String[] s, String pattern) {
        String[] p = pattern.split("/");
        if (p.length != s.length) return false;
        for (int i = 0; i < p.length; i++) {
            if (!p[i].equals("*") && !p[i].equals(s[i])) return false;
        }
        return true;
    }

    static boolean safe(String segment) {
        return !segment.equals(".") && !segment.equals("..") && segment.indexOf('/') < 0 && segment.indexOf('\\') < 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String json(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return new Gson().toJson(o);
    }

    private static Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return new Reply(200, o);
    }

    private static Reply message(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("msg", new JsonPrimitive(text));
        return new Reply(status, o);
    }
}
