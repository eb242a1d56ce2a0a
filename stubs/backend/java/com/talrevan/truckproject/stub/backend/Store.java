// Stand-in for the app's REST backend, which can't be had: its in-memory data store.
package com.talrevan.truckproject.stub.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Named tables, each a list of rows (JSON objects). Seeded from every *.json file of a directory:
 * each file is an object whose keys are table names and values arrays of rows; tables of several
 * files merge; "//" comment lines are allowed; non-array values are ignored.
 * All methods lock the store; callers doing read-modify-write may also use synchronized (store).
 */
public final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    /** An empty store. */
    public Store() {
    }

    /** A store seeded from every *.json file of dir (missing dir: empty store). */
    @SuppressWarnings("unchecked")
    public static Store load(Path dir) {
        Store store = new Store();
        if (!Files.isDirectory(dir)) {
            return store;
        }
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    Map<String, Object> doc = new Gson().fromJson(r, Map.class);
                    if (doc == null) {
                        continue;
                    }
                    doc.forEach((table, rows) -> {
                        if (rows instanceof List<?> list) {
                            store.tables.computeIfAbsent(table, t -> new ArrayList<>());
                            for (Object row : list) {
                                store.insert(table, null, (Map<String, Object>) normalize(row));
                            }
                        }
                    });
                } catch (RuntimeException e) {
                    throw new IllegalStateException("bad seed file " + file + ": " + e.getMessage(), e);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store;
    }

    /** Snapshot of a table's rows (the rows themselves are live); empty when the table doesn't exist. */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(table(table));
    }

    /** First row whose key equals value (compared as text: 7, 7.0 and "7" are equal), or null. */
    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    /** All rows whose key equals value. */
    public synchronized List<Map<String, Object>> findAll(String table, String key, Object value) {
        return filter(table(table), Map.of(key, str(value)));
    }

    /** Appends a row; if idKey is given and the row has no value under it, assigns nextId. Returns the row. */
    public synchronized Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (idKey != null && row.get(idKey) == null) {
            copy.put(idKey, nextId(table, idKey)); // the id first, as in the seed rows
        }
        copy.putAll(row);
        tables.computeIfAbsent(table, t -> new ArrayList<>()).add(copy);
        return copy;
    }

    /** Puts changes into the first row whose key equals value; returns that row, or null if none. */
    public synchronized Map<String, Object> update(String table, String key, Object value, Map<String, ?> changes) {
        Map<String, Object> row = find(table, key, value);
        if (row != null) {
            row.putAll(changes);
        }
        return row;
    }

    /** Removes every row whose key equals value; returns how many. */
    public synchronized int delete(String table, String key, Object value) {
        List<Map<String, Object>> rows = table(table);
        int before = rows.size();
        rows.removeIf(row -> same(row.get(key), value));
        return before - rows.size();
    }

    /** 1 + the largest number under idKey in the table (1 for an empty table). */
    public synchronized long nextId(String table, String idKey) {
        long max = 0;
        for (Map<String, Object> row : table(table)) {
            try {
                max = Math.max(max, (long) Double.parseDouble(str(row.get(idKey))));
            } catch (RuntimeException ignored) {
                // not numeric
            }
        }
        return max + 1;
    }

    /**
     * Rows of a 1-based page (the app starts at page 1; page < 1 counts as 1; size < 1 counts as 10).
     * Past the end: an empty list.
     */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int s = size < 1 ? 10 : size;
        int from = (Math.max(page, 1) - 1) * s;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + s)));
    }

    /** Rows whose field equals the request parameter of the same name, for each field whose parameter is non-empty. */
    public static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Req req, String... fields) {
        Map<String, String> criteria = new LinkedHashMap<>();
        for (String field : fields) {
            criteria.put(field, req.param(field));
        }
        return filter(rows, criteria);
    }

    /** Rows whose field (key) equals the value, for each entry whose value is non-empty (null/"" don't filter). */
    public static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, String> criteria) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean keep = true;
            for (Map.Entry<String, String> c : criteria.entrySet()) {
                if (c.getValue() != null && !c.getValue().isEmpty() && !same(row.get(c.getKey()), c.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                out.add(row);
            }
        }
        return out;
    }

    /** A value as text; whole numbers without ".0"; null stays null. */
    public static String str(Object v) {
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return Long.toString((long) d);
            }
        }
        return v == null ? null : String.valueOf(v);
    }

    private static boolean same(Object a, Object b) {
        return Objects.equals(str(a), str(b));
    }

    private List<Map<String, Object>> table(String name) {
        return tables.getOrDefault(name, new ArrayList<>());
    }

    /** Gson reads every JSON number as a Double: turn the whole ones back into Longs, recursively. */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) {
            return d.longValue();
        }
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) m).forEach((k, x) -> out.put(k, normalize(x)));
            return out;
        }
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            l.forEach(x -> out.add(normalize(x)));
            return out;
        }
        return v;
    }
}
