// Stand-in for the app's REST server: uploads and file downloads, the portal pages the WebView shows, and PDFs.
package stubserver;

import static stubserver.Api.obj;
import static stubserver.Store.filter;
import static stubserver.Store.find;
import static stubserver.Store.now;
import static stubserver.Store.num;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import javax.imageio.ImageIO;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class Web {
    private Web() {}

    private static final String SECRET = Store.token(16);

    // ---- uploads ------------------------------------------------------------------------------------------

    static String store(Req r, String name, String contentType, byte[] data) {
        String key = Store.token(8) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        r.store.files.put(r.tenantKey + ":" + key, new Object[] {contentType, data});
        return r.base() + "/files/" + key;
    }

    /** home/add-chat-multiple-attachment.html: stores every file part; url lists their download URLs, comma-separated. */
    static Object multipartUpload(Req r) {
        List<String> urls = new ArrayList<>();
        String mime = null;
        for (Map<String, Object> part : StubServer.multipart(r)) {
            if (part.get("filename") == null) continue;
            urls.add(store(r, (String) part.get("filename"), (String) part.get("contentType"), (byte[]) part.get("data")));
            if (mime == null) mime = (String) part.get("contentType");
        }
        if (urls.isEmpty()) return Reply.error(400, "No file in the request");
        return obj("url", String.join(",", urls), "mime", mime);
    }

    static String sign(String key, long expiry) throws Exception {
        // The signature here is a plain SHA-256 digest of the secret, the key and the expiry.
        // Cloud Storage's GOOG4-HMAC-SHA256 signature is an HMAC over the base64 policy. So only
        // this server can check the value, even though the form names that algorithm.
        byte[] h = MessageDigest.getInstance("SHA-256").digest((SECRET + "\n" + key + "\n" + expiry).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : h) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** ms/gcs-service/get-signed-url: one signed upload form per file; the upload goes to this server's /ms/gcs-service/upload. */
    static Object signedUrls(Req r) throws Exception {
        JsonObject b = r.json().getAsJsonObject();
        JsonArray out = new JsonArray();
        SimpleDateFormat goog = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        goog.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement e : b.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            String uuid = str(f, "uuid").isEmpty() ? Store.token(8) : str(f, "uuid").replaceAll("[^A-Za-z0-9-]", "");
            String key = uuid + "/" + str(f, "fileName").replaceAll("[^A-Za-z0-9._-]", "_");
            long expiry = System.currentTimeMillis() + 15 * 60_000L;
            String policy = Base64.getEncoder().encodeToString(obj("key", key, "expiry", expiry).toString().getBytes(StandardCharsets.UTF_8));
            JsonObject form = obj("x-goog-date", goog.format(new Date()), "success_action_status", "200", "x-goog-algorithm", "GOOG4-HMAC-SHA256",
                    "x-goog-meta-file-sender", str(b, "fileSender"), "x-goog-credential", "stub/" + goog.format(new Date()).substring(0, 8) + "/auto/storage/goog4_request",
                    "content-type", str(f, "contentType"), "key", key, "x-goog-signature", sign(key, expiry), "policy", policy);
            out.add(obj("uuid", uuid, "file", key, "fileName", str(f, "fileName"), "fileSender", str(b, "fileSender"), "contentType", str(f, "contentType"),
                    "contentLength", str(f, "contentLength"), "formData", form, "uploadUrl", r.base() + "/ms/gcs-service/upload", "expiry", expiry,
                    "downloadUrl", r.base() + "/files/" + key));
        }
        return obj("status", "Success", "response", out);
    }

    /** The signed POST form upload: checks signature and expiry of the policy, stores the file under its key. */
    static Object signedUpload(Req r) throws Exception {
        String key = "", signature = "", policy = "", type = "application/octet-stream";
        byte[] data = null;
        for (Map<String, Object> part : StubServer.multipart(r)) {
            String name = (String) part.get("name"), value = new String((byte[]) part.get("data"), StandardCharsets.UTF_8);
            switch (name) {
                case "key" -> key = value;
                case "x-goog-signature" -> signature = value;
                case "policy" -> policy = value;
                case "content-type" -> type = value;
                case "file" -> data = (byte[]) part.get("data");
                default -> { }
            }
        }
        JsonObject p;
        try { p = StubServer.GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), JsonObject.class); }
        catch (RuntimeException e) { return Reply.error(400, "Bad policy"); }
        long expiry = (long) num(p, "expiry");
        // This stub checks only the key, the signature and the expiry that the policy carries.
        // Cloud Storage checks the uploaded form fields against the conditions listed in the
        // policy, and the policy built here holds no conditions beyond key and expiry.
        if (data == null || !key.equals(str(p, "key")) || !sign(key, expiry).equals(signature)) return Reply.error(403, "Signature does not match");
        if (System.currentTimeMillis() > expiry) return Reply.error(403, "Upload policy expired");
        r.store.files.put(r.tenantKey + ":" + key, new Object[] {type, data});
        return new Reply(200, "text/plain", new byte[0], Map.of());
    }

    static Object file(Req r) {
        Object[] f = r.store.files.get(r.tenantKey + ":" + r.group(1) + "/" + r.group(2));
        return f == null ? Reply.error(404, "No such file") : Reply.of((String) f[0], (byte[]) f[1]);
    }

    // ---- portal pages -------------------------------------------------------------------------------------------

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Reply page(String title, String body) {
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title><style>body{font-family:sans-serif;margin:12px}table{border-collapse:collapse;width:100%}td,th{border:1px solid #ccc;padding:4px;text-align:left}</style>"
                + "</head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return Reply.of("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String table(List<String> head, List<List<String>> rows) {
        StringBuilder sb = new StringBuilder("<table><tr>");
        head.forEach(h -> sb.append("<th>").append(esc(h)).append("</th>"));
        sb.append("</tr>");
        for (List<String> row : rows) {
            sb.append("<tr>");
            row.forEach(c -> sb.append("<td>").append(esc(c)).append("</td>"));
            sb.append("</tr>");
        }
        return sb.append("</table>").append(rows.isEmpty() ? "<p>Nothing to show.</p>" : "").toString();
    }

    static String subStatusName(Req r, String code) {
        JsonObject d = find(r.tenant.subStatuses, "subStatus", code);
        return d == null ? code : str(d, "name");
    }

    static Object ticketHistory(Req r) {
        JsonObject t = r.tenant.ticket(r.q("id"));
        if (t == null) return page("Ticket history", "<p>Ticket not found.</p>");
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject h : filter(r.tenant.history, h -> str(h, "ticketId").equals(str(t, "serverId"))))
            rows.add(List.of(str(h, "time"), str(h, "by"), subStatusName(r, str(h, "from")) + " \u2192 " + subStatusName(r, str(h, "to")), str(h, "remarks")));
        return page("Ticket " + str(t, "ticketNumber") + " history", table(List.of("Time", "By", "Status", "Remarks"), rows));
    }

    static Object customerHistory(Req r) {
        JsonObject c = find(r.tenant.customers, "serverId", r.q("customer_id"));
        if (c == null) return page("Customer history", "<p>Customer not found.</p>");
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject t : filter(r.tenant.tickets, t -> str(t, "mappedCustomerId").equals(r.q("customer_id"))))
            rows.add(List.of(str(t, "ticketNumber"), str(r.tenant.product(str(t, "productId")), "name"), subStatusName(r, str(t, "subStatus")),
                    str(t, "createDate"), str(t, "lastModificationTime")));
        return page(str(c, "name") + " - products and tickets", table(List.of("Ticket", "Product", "Status", "Created", "Last change"), rows));
    }

    /** The fields of one associate object of a ticket (breakdown maintenance, claims form ...). */
    static Object valueTable(Req r) {
        JsonObject t = r.tenant.ticket(r.q("ticketId"));
        String objectId = r.q("ticketAssociatedWithObjectId");
        JsonObject o = find(r.tenant.objects, "id", objectId);
        if (t == null || o == null) return page("Details", "<p>Ticket or form not found.</p>");
        JsonObject row = null;
        for (JsonObject v : filter(r.tenant.values, x -> str(x, "associatedWithId").equals(str(t, "serverId")) && str(x, "associatedObjectId").equals(objectId))) row = v;
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject f : filter(r.tenant.fields, f -> str(f, "objectId").equals(objectId)))
            rows.add(List.of(str(f, "displayName"), str(row, str(f, "columnName"))));
        return page(str(o, "displayName") + " - " + str(t, "ticketNumber"), table(List.of("Field", "Value"), rows));
    }

    static Object stockTable(Req r) {
        List<List<String>> rows = new ArrayList<>();
        String me = str(r.emp, "id"), parent = str(r.emp, "parentEmpId");
        for (JsonObject s : filter(r.tenant.stock, s -> str(s, "employeeId").equals(me) || str(s, "employeeId").equals(parent)))
            rows.add(List.of(str(s, "name"), str(s, "skuCode"), str(s, "stock"), Api.fmt(num(s, "rate")), str(s, "batch"),
                    str(s, "employeeId").equals(me) ? "Mine" : "ASC"));
        return page("Stock of " + str(r.emp, "name"), table(List.of("Product", "SKU", "Stock", "Rate", "Batch", "Holder"), rows));
    }

    static Object feedbackPage(Req r) {
        JsonObject t = r.tenant.feedbackLinks.get(r.group(1));
        if (t == null) return page("Feedback", "<p>This feedback link is not valid.</p>");
        return page("How was our service? (" + str(t, "ticketNumber") + ")", "<form method=\"post\"><p><select name=\"star\">"
                + "<option>5</option><option>4</option><option>3</option><option>2</option><option>1</option></select> stars</p>"
                + "<p><textarea name=\"feedback\" rows=\"4\" cols=\"30\"></textarea></p><button type=\"submit\">Send</button></form>");
    }

    static Object feedbackSubmit(Req r) {
        JsonObject t = r.tenant.feedbackLinks.get(r.group(1));
        if (t == null) return page("Feedback", "<p>This feedback link is not valid any more.</p>");
        int star = r.q("star").matches("[1-5]") ? Integer.parseInt(r.q("star")) : 0;
        if (star == 0) return page("Feedback", "<p>Please choose 1 to 5 stars.</p>");
        r.tenant.feedbackLinks.remove(r.group(1));
        t.addProperty("_rating", star);
        r.tenant.feedback.add(obj("ticketId", str(t, "ticketNumber"), "star", star, "feedback", r.q("feedback"), "via", "link", "time", now()));
        return page("Thank you", "<p>Your feedback was saved.</p>");
    }

    // ---- photos ---------------------------------------------------------------------------------------------------

    /** The photo at an employee's photoPath: a plain placeholder, one square of a shade taken from the employee id. */
    static Object photo(Req r) throws Exception {
        JsonObject e = find(r.tenant.employees, "photoPath", r.path);
        if (e == null) return Reply.error(404, "No such photo");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((long) num(e, "id") % 12 / 12f, 0.35f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.of("image/png", out.toByteArray());
    }

    // ---- PDFs -----------------------------------------------------------------------------------------------------

    /** A one-page PDF of text lines (Helvetica). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    /** The job sheet of a ticket (type = Customer / Workshop copy). */
    static Object jobSheet(Req r) {
        JsonObject t = r.tenant.ticket(r.q("task_id"));
        if (t == null) return Reply.error(404, "Ticket not found");
        JsonObject c = find(r.tenant.customers, "serverId", str(t, "mappedCustomerId")), p = r.tenant.product(str(t, "productId"));
        List<String> lines = new ArrayList<>(List.of("Job sheet - " + (r.q("type").isEmpty() ? "Customer" : r.q("type")) + " copy", "",
                "Ticket: " + str(t, "ticketNumber") + "   Status: " + subStatusName(r, str(t, "subStatus")),
                "Customer: " + str(c, "name") + "   " + str(c, "mobileNo"), "Address: " + str(t, "taskAddress"),
                "Product: " + str(p, "name") + " (" + str(p, "skuCode") + ")", "Complaint: " + str(t, "complaint"), "Remarks: " + str(t, "remarks"), "", "History:"));
        filter(r.tenant.history, h -> str(h, "ticketId").equals(str(t, "serverId")))
                .forEach(h -> lines.add(str(h, "time") + "  " + subStatusName(r, str(h, "to")) + "  " + str(h, "remarks")));
        return Reply.of("application/pdf", pdf(lines));
    }

    static Object manual(Req r) {
        JsonObject m = find(r.tenant.manuals, "id", r.group(1));
        if (m == null) return Reply.error(404, "No such manual");
        JsonObject p = r.tenant.product(str(m, "productId"));
        return Reply.of("application/pdf", pdf(List.of(str(m, "manualName"), "", "Product: " + str(p, "name") + " (" + str(p, "skuCode") + ")",
                "Warranty: " + str(p, "warrantyDays") + " days", "Service charge: " + str(p, "serviceCharge"))));
    }

    /** Writes the invoice of an order as a PDF file and returns its URL. */
    static String invoice(Req r, long orderId, JsonObject ticket, JsonObject customer, JsonArray lines, double total) {
        List<String> text = new ArrayList<>(List.of("Invoice " + orderId, "Ticket: " + str(ticket, "ticketNumber"),
                "Customer: " + str(customer, "name") + ", " + str(customer, "address") + ", " + str(customer, "city"), ""));
        for (JsonElement e : lines) {
            JsonObject d = e.getAsJsonObject();
            text.add(str(d, "product_name") + " (" + str(d, "sku_code") + ")  " + str(d, "quantity") + " x " + Api.fmt(num(d, "rate")));
        }
        text.add("");
        text.add("Total: " + Api.fmt(total));
        return store(r, "invoice-" + orderId + ".pdf", "application/pdf", pdf(text));
    }
}
