// Stand-in for the app's REST server: the route table and the JSON endpoints the app's ApiServices calls.
package stubserver;

import static stubserver.Store.all;
import static stubserver.Store.filter;
import static stubserver.Store.find;
import static stubserver.Store.now;
import static stubserver.Store.num;
import static stubserver.Store.pub;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubServer.Route;

/** Each handler returns the JSON shape of the app's response model (api/data/model/**, room/entity/**). */
final class Api {
    private Api() {}

    static List<Route> routes() {
        return List.of(
            r("GET", "/ms/auth/mobile-authenticate-user", false, Api::login),
            r("GET", "/ms/mobile/api/v1/assigned-ticket", true, Api::assignedTickets),
            r("GET", "/ms/mobile/api/v1/ticket/([^/]+)", true, Api::ticketAssigned),
            r("GET", "/ms/mobile/api/v1/all-customers", true, Api::customers),
            r("GET", "/ms/mobile/api/v1/ticket-configuration", true, Api::ticketConfiguration),
            r("GET", "/ms/mobile/api/v1/partner-resource", true, r -> obj("status", "Success", "PARTNERRESOURCE", r.tenant.partnerResource)),
            r("GET", "/ms/mobile/api/v1/all-product", true, Api::products),
            r("GET", "/ms/mobile/api/v1/employee-product-rate-stock", true, Api::stock),
            r("GET", "/ms/mobile/api/v1/nature-of-complaint", true, r -> obj("NATURE_OF_COMPLAINT", mine(r, all(r.tenant.noc)))),
            r("GET", "/ms/mobile/api/v1/noauth/nature-of-complaint/([^/]+)", false,   // the product's complaints and its family's
                r -> obj("NATURE_OF_COMPLAINT", mine(r, filter(r.tenant.noc, n -> List.of(r.group(1), str(r.tenant.product(r.group(1)), "parentId")).contains(str(n, "productId")))))),
            r("GET", "/ms/stock-service/product/api/v1/noauth/bom-master-product/([^/]+)", false,
                r -> obj("BOM_MASTER", mine(r, filter(r.tenant.bom, b -> str(b, "fgCode").equals(r.group(1)))))),
            r("GET", "/ms/mobile/api/v1/noauth/all-fg-product", false, Api::fgProducts),
            r("GET", "/ms/stock-service/api/v1/godown-product-stock/technician/([^/]+)", true, Api::alternateStock),
            r("GET", "/ms/employee/api/v2/get-employees", true, Api::employees),
            r("GET", "/ms/mobile/api/v1/check-in-field-service-configuration", true, Api::checkInDispositionConfig),
            r("GET", "/ms/field-service-configuration/ticket/api/v1/follow-up-disposition", true,
                r -> obj("messages", "", "status", "Success", "config", followUpConfig(r))),
            r("POST", "/ms/mobile/location/api/v1/add-update-employee-location", true, Api::location),
            r("POST", "/ms/mobile-configuration/fcm/save-fcm", true, Api::saveFcm),
            r("GET", "/home/android-kapture-crm-order-details-form-email", true, Api::errorMail),
            r("GET", "/api/version3/ticket/dispose-task", true, r -> dispose(r, r.query)),
            r("POST", "/ms/mobile/api/v1/task-dispose-and-order-v2", true, Api::disposeAndOrder),
            r("POST", "/ms/field-service-configuration/ticket/api/v1/reassignment", true, Api::reassignment),
            r("GET", "/update-product", true, Api::updateProduct),
            r("POST", "/ms/stock-service/product/api/v1/update-task-and-associate-objects", true, Api::updateTaskAndAssociateObjects),
            r("GET", "/api/version3/ticket/get-otp", true, Api::otp),
            r("GET", "/api/version3/ticket/resend-otp", true, Api::otp),
            r("GET", "/add-customer-feedback", true, Api::verifyOtp),
            r("POST", "/set-customer-feedback-from-mobile", true, Api::customerFeedback),
            r("POST", "/employee/get-feedback-link", true, Api::feedbackLink),
            r("POST", "/ms/mobile/api/v1/rate-calculation", true, Api::rateCalculation),
            r("POST", "/ms/mobile/api/v2/product/calculate-estimate-price", true, Api::estimatePrice),
            r("GET", "/get-service-charge", true, Api::serviceCharge),
            r("GET", "/ms/mobile-configuration/api/v1/mobile-config/fetch-product-using-skucode", true, Api::extraFields),
            r("GET", "/ms/apiwrapper-serivce/godown/api/v1/noauth/serial-number-validation", false, Api::serialValidation),
            r("GET", "/ms/apiwrapper-serivce/godown/api/v1/noauth/all-product-wise-short-code", false, Api::shortCodes),
            r("GET", "/ms/mobile/product/api/v1/product-manual", true, Api::productManuals),
            r("GET", "/ms/stock-service/amc-contract/api/v1/employee-amc-contracts/([^/]+)", true,
                r -> obj("status", "Success", "message", "", "employeeAMCContract", pub(filter(r.tenant.amc, a -> str(a, "productId").equals(r.group(1)))))),
            r("POST", "/ms/stock-service/amc-contract/api/v1/sell-employee-amc-contracts", true, Api::sellAmc),
            r("POST", "/ms/customer/order/api/v1/add-update", true, Api::addUpdateOrder),
            r("POST", "/ms/[^/]+/api/v1/mobile-config/order-spare-part", true, Api::orderedSpareParts),
            r("POST", "/api/version3/enquiry/add-spare-part-requested", true, Api::spareRequest),
            r("GET", "/ms/stock-service/internalorder/api/v1/order-info-for-spare-part-request/([^/]+)", true, Api::spareRequestStatus),
            r("POST", "/api/version3/enquiry/kapture-add-internal-order", true, Api::internalOrder),
            r("GET", "/api/version3/employee/stand-by-stock", true, Api::standByStock),
            r("POST", "/ms/mobile/api/v1/stand-by-stock-deduction", true, Api::standByDeduction),
            r("POST", "/ms/mobile-configuration/api/v1/mobile-config/save-spare-qr-history", true, Api::saveQrHistory),
            r("POST", "/ms/mobile-configuration/api/v1/mobile-config/check-spare-qr-history", true, Api::checkQrHistory),
            r("POST", "/ms/mobile-configuration/drafting/save", true, Api::saveDrafts),
            r("GET", "/ms/mobile-configuration/drafting/ticket/all-drafts", true,
                r -> obj("status", "Success", "message", "", "drafts", r.tenant.drafts.getOrDefault(r.q("ticketid"), new JsonArray()))),
            r("GET", "/ms/mobile/api/v1/ticket-attachment", true, Api::ticketAttachment),
            // uploads, files, portal pages and PDFs (Web)
            r("POST", "/home/add-chat-multiple-attachment.html", true, Web::multipartUpload),
            r("POST", "/ms/gcs-service/get-signed-url", true, Web::signedUrls),
            r("POST", "/ms/gcs-service/upload", false, Web::signedUpload),
            r("GET", "/files/([^/]+)/([^/]+)", false, Web::file),
            r("GET", "/employee/mobile-tickets-history.html", true, Web::ticketHistory),
            r("GET", "/employee/customer-product-history.html", true, Web::customerHistory),
            r("GET", "/ms/stock-service/api/v1/associate-object/value-mapping-table", true, Web::valueTable),
            r("GET", "/ms/stock-service/api/v1/godown-product-stock/stock-table", true, Web::stockTable),
            r("GET", "/download-workshop-job-sheet-copy.pdf", false, Web::jobSheet),
            r("GET", "/manuals/([^/]+)\\.pdf", false, Web::manual),
            r("GET", "/photos/[^/]+\\.png", false, Web::photo),
            r("GET", "/feedback/([^/]+)", false, Web::feedbackPage),
            r("POST", "/feedback/([^/]+)", false, Web::feedbackSubmit));
    }

    /** A route; a trailing slash is optional (except for pages and PDFs). */
    private static Route r(String method, String path, boolean auth, Handler h) {
        return new Route(method, Pattern.compile(path.endsWith("html") || path.endsWith("pdf") ? path : path + "/?"), auth, h);
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Public copies carrying the caller's client id (cmId): employees of one tenant may belong to different clients. */
    static JsonArray mine(Req r, List<JsonObject> items) {
        JsonArray out = pub(items);
        if (r.emp != null) for (JsonElement e : out) e.getAsJsonObject().add("cmId", r.emp.get("cmId"));
        return out;
    }

    static String id(Req r) { return str(r.emp, "id"); }

    static boolean isMine(Req r, JsonObject ticket) { return ticket != null && str(ticket, "assignedTo").equals(id(r)); }

    /** "yyyy-MM-dd HH:mm:ss" as the app stores it; epoch millis are accepted too. "" = everything. */
    static String since(String v) {
        if (v == null || v.isBlank()) return "";
        if (v.matches("\\d{10,}")) return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(v)));
        return v.trim();
    }

    static String fmt(double d) { return String.format(java.util.Locale.ROOT, "%.2f", d); }

    static void touch(JsonObject o) {
        o.addProperty("lastModificationTime", now());
        if (o.has("version")) o.addProperty("version", o.get("version").getAsLong() + 1);
    }

    // ---- session -------------------------------------------------------------------------------------

    static Object login(Req r) {
        JsonObject e = r.tenant.byUsername(r.q("username"));
        if (e == null || !str(e, "_password").equals(r.q("password"))) return Reply.error(401, "Invalid username or password");
        String token = r.store.openSession(r.tenant.key, e);
        JsonObject detail = obj("name", str(e, "name"), "email", str(e, "email"), "code", str(e, "empCode"));
        JsonObject out = obj("status", "Success", "employeeId", e.get("id"), "cmId", e.get("cmId"), "serverType", "production",
                "session", token, "employeeDetail", detail);
        return Reply.json(200, out).with("Set-Cookie", StubServer.SESSION_COOKIE + "=" + token + "; Path=/; Secure; HttpOnly");
    }

    // ---- lists of what is assigned to the employee ------------------------------------------------------

    static Object assignedTickets(Req r) {
        String since = since(r.q("last_modification_time"));
        List<JsonObject> tickets = filter(r.tenant.tickets, t -> isMine(r, t) && str(t, "lastModificationTime").compareTo(since) >= 0);
        Set<String> ids = new HashSet<>();
        tickets.forEach(t -> ids.add(str(t, "serverId")));
        List<JsonObject> values = filter(r.tenant.values, v -> ids.contains(str(v, "associatedWithId")));
        return obj("TICKET", pub(tickets), "TICKETASSOCIATEVALUE", pub(values), "TICKETDISPOSITION", mine(r, all(r.tenant.subStatuses)));
    }

    static Object ticketAssigned(Req r) {
        JsonObject t = r.tenant.ticket(r.group(1));
        if (t == null) return obj("status", "Success", "message", "Ticket not found", "isAssigned", false);
        boolean assigned = isMine(r, t);
        return obj("status", "Success", "message", assigned ? "Ticket is assigned to you" : "Ticket is no longer assigned to you", "isAssigned", assigned);
    }

    static Object customers(Req r) {
        Set<String> ids = new HashSet<>();
        filter(r.tenant.tickets, t -> isMine(r, t)).forEach(t -> ids.add(str(t, "mappedCustomerId")));
        return obj("CUSTOMER", pub(filter(r.tenant.customers, c -> ids.contains(str(c, "serverId")))),
                "CONTACT", pub(filter(r.tenant.contacts, c -> ids.contains(str(c, "customerId")))));
    }

    static Object ticketConfiguration(Req r) {
        return obj("TICKET_ASSOCIATE_OBJECT", mine(r, all(r.tenant.objects)), "TICKET_ASSOCIATE_OBJECT_FIELDS", mine(r, all(r.tenant.fields)));
    }

    static Object products(Req r) {
        String since = since(r.q("last_modification_time"));
        return obj("status", "Success", "Message", "", "PRODUCT", mine(r, filter(r.tenant.products, p -> str(p, "lastModificationTime").compareTo(since) >= 0)),
                "BOM_MASTER", since.isEmpty() ? mine(r, all(r.tenant.bom)) : new JsonArray());
    }

    static Object stock(Req r) {
        String since = since(r.q("last_modification_time"));
        String asc = asc(r);
        return obj("EMPLOYEE_PRODUCT_STOCK", pub(filter(r.tenant.stock, s -> (str(s, "employeeId").equals(id(r))
                || str(s, "employeeId").equals(asc)) && str(s, "lastModificationTime").compareTo(since) >= 0)));
    }

    /** Clients 1000196/1000219 consume their ASC's godown stock (the parent's rows); the others their own. */
    static String asc(Req r) {
        return List.of("1000196", "1000219").contains(str(r.emp, "cmId")) ? str(r.emp, "parentEmpId") : id(r);
    }

    static Object fgProducts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : filter(r.tenant.products, p -> str(p, "productType").equals("FERT")))
            out.add(obj("id", p.get("id"), "cmId", p.get("cmId"), "serverId", p.get("serverId"), "name", str(p, "name"), "parentId", p.get("parentId"),
                    "skuCode", str(p, "skuCode"), "parentProductName", str(p, "parentProductName"), "level", 1,
                    "additional_fields", obj("service_charges", str(p, "serviceCharge"), "product_type", str(p, "productType"), "fg_spare", "FG")));
        return obj("FG_PRODUCT", out);
    }

    static Object alternateStock(Req r) {
        List<JsonObject> rows = filter(r.tenant.stock, s -> str(s, "productId").equals(r.group(1)) && !str(s, "employeeId").equals(id(r)) && num(s, "stock") > 0);
        long total = 0;
        for (JsonObject s : rows) total += (long) num(s, "stock");
        return obj("status", "success", "message", rows.isEmpty() ? "No stock with other technicians" : "", "totalStock", String.valueOf(total),
                "EMPLOYEE_PRODUCT_STOCK", pub(rows));
    }

    static Object employees(Req r) {
        int size = 20, pages = (r.tenant.employees.size() + size - 1) / size;
        if (r.q("pageNo").isEmpty()) return obj("status", "Success", "Message", "", "totalPages", pages);
        int page = Integer.parseInt(r.q("pageNo"));
        List<JsonObject> all = all(r.tenant.employees);
        return obj("status", "Success", "Message", "", "employeeList",
                pub(page < 1 || page > pages ? List.of() : all.subList((page - 1) * size, Math.min(all.size(), page * size))));
    }

    // ---- disposition configuration -----------------------------------------------------------------------

    /** The buttons of one menu of the seed's dispositionMenus. */
    static JsonArray buttons(Req r, String menu, int[] seq) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : r.tenant.cfg("dispositionMenus").getAsJsonObject().getAsJsonArray(menu)) {
            JsonArray b = e.getAsJsonArray();
            out.add(obj("id", ++seq[0], "title", b.get(0).getAsString(), "serialNumber", String.valueOf(++n), "description", b.get(0).getAsString(),
                    "iconName", b.get(1).getAsString(), "parentButtonId", "0"));
        }
        return out;
    }

    /** One DispositionConfigurationResponse per sub-status a dispose can start from; its config title is that sub-status. */
    static JsonArray followUpConfig(Req r) {
        JsonArray out = new JsonArray();
        int[] seq = {0};
        for (Map.Entry<String, JsonElement> e : r.tenant.cfg("dispositionBySubStatus").getAsJsonObject().entrySet()) {
            JsonObject d = find(r.tenant.subStatuses, "subStatus", e.getKey());
            out.add(obj("status", str(d, "status"), "callType", "Service", "designation", str(r.emp, "designation"), "subStatus", e.getKey(),
                    "serviceType", "Home Service", "subStatusName", str(d, "name"),
                    "config", List.of(obj("title", e.getKey(), "subButton", buttons(r, e.getValue().getAsString(), seq)))));
            // each button names the sub-status it is offered for (the app stores buttons without their group)
            out.get(out.size() - 1).getAsJsonObject().getAsJsonArray("config").get(0).getAsJsonObject().getAsJsonArray("subButton")
                .forEach(b -> b.getAsJsonObject().addProperty("parentButtonTitle", e.getKey()));
        }
        return out;
    }

    /** Service clients (seed serviceDispositionCmIds) get the flat service buttons, the others the sub-status groups. */
    static Object checkInDispositionConfig(Req r) {
        int[] seq = {0};
        for (JsonElement cm : r.tenant.cfg("serviceDispositionCmIds").getAsJsonArray())
            if (cm.getAsString().equals(str(r.emp, "cmId"))) {
                JsonArray config = buttons(r, "service", seq);
                config.forEach(b -> b.getAsJsonObject().add("subButton", new JsonArray()));
                return obj("status", "Success", "config", config);
            }
        JsonArray config = new JsonArray();
        for (JsonElement e : followUpConfig(r)) config.addAll(e.getAsJsonObject().getAsJsonArray("config"));
        return obj("status", "Success", "callType", "Service", "designation", str(r.emp, "designation"), "subStatus", "", "serviceType", "Home Service",
                "subStatusName", "", "config", config);
    }

    // ---- attendance, check-in/out, FCM ------------------------------------------------------------------

    static Object location(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        String type = str(b, "type");
        if (type.isEmpty()) return Reply.error(400, "type is required");
        b.addProperty("employeeId", id(r));
        b.addProperty("receivedAt", now());
        r.tenant.locations.add(b);
        JsonObject t = r.tenant.ticket(str(b, "ticketId"));
        if (t != null && (type.equals("CHI") || type.equals("CHO") || type.equals("CO")))
            r.tenant.history(t, str(t, "subStatus"), str(t, "subStatus"), type.equals("CHI") ? "Checked in" : "Checked out", r.emp);
        return obj("status", "Success", "message", "Location saved (" + type + ")");
    }

    static Object saveFcm(Req r) {
        if (r.q("fcmtoken").isBlank()) return obj("status", "Failed", "message", "fcmtoken is required");
        r.tenant.fcmTokens.put(id(r), r.q("fcmtoken"));
        return obj("status", "Success", "message", "FCM token saved");
    }

    /** The app's error report by mail: kept as sent (to, from, subject, body); the answer is a JSON string. */
    static Object errorMail(Req r) {
        r.tenant.mails.add(obj("to", r.q("to_email"), "from", r.q("from_email"), "subject", r.q("subject"), "body", r.q("email_body")));
        return "Mail sent";
    }

    // ---- dispose -------------------------------------------------------------------------------------------

    static JsonObject disposeResult(String status, String reason, JsonObject ticket) {
        return obj("status", status, "reason", reason, "response", obj("serverId", ticket == null ? null : ticket.get("serverId")));
    }

    /** Dispose: new sub-status (and status), assignee, follow-up time, remarks and associate field values of the ticket. */
    static JsonObject dispose(Req r, Map<String, String> p) {
        Store.Tenant t = r.tenant;
        JsonObject ticket = t.ticket(p.getOrDefault("task_id", ""));
        if (ticket == null) ticket = t.ticket(p.getOrDefault("ticket_id", ""));
        if (ticket == null) return disposeResult("Failed", "Ticket not found", null);
        if (!isMine(r, ticket)) return disposeResult("Failed", "Ticket " + str(ticket, "ticketNumber") + " is not assigned to you", ticket);
        String sub = p.getOrDefault("sub_status", "").trim(), status = t.statusOf(sub);
        if (status == null) return disposeResult("Failed", "Unknown sub status '" + sub + "'", ticket);
        String assignTo = p.getOrDefault("assign_to", "").split("#")[0].trim();
        if (!assignTo.isEmpty() && t.employee(assignTo) == null) return disposeResult("Failed", "Unknown employee " + assignTo, ticket);
        String error = applyAssociateData(t, ticket, p.getOrDefault("associate_field_data", ""));
        if (error != null) return disposeResult("Failed", error, ticket);
        if (!assignTo.isEmpty()) { ticket.addProperty("assignedTo", Long.parseLong(assignTo)); ticket.addProperty("empId", Long.parseLong(assignTo)); }
        String callBack = p.getOrDefault("call_back_time", "").trim();
        if (!callBack.isEmpty()) { ticket.addProperty("nextFollowUpDate", callBack); ticket.addProperty("appointmentDate", callBack); }
        String detail = p.getOrDefault("task_detail", "").trim();
        if (!detail.isEmpty()) ticket.addProperty("remarks", detail);
        if (!p.getOrDefault("lat_long", "").isBlank()) ticket.addProperty("_lastLatLong", p.get("lat_long"));
        String from = str(ticket, "subStatus");
        ticket.addProperty("subStatus", sub);
        ticket.addProperty("status", status);
        touch(ticket);
        String name = str(find(t.subStatuses, "subStatus", sub), "name");
        String moved = assignTo.isEmpty() || assignTo.equals(id(r)) ? "" : " (assigned to " + str(t.employee(assignTo), "name") + ")";
        t.history(ticket, from, sub, (detail.isEmpty() ? name : detail) + moved, r.emp);
        return disposeResult("Success", "Ticket " + str(ticket, "ticketNumber") + " disposed as " + name, ticket);
    }

    /** "associate_object_ids=5&obj102_attr10204=x&": each objX_attrY names object X and field id Y (ticket-configuration). */
    static String applyAssociateData(Store.Tenant t, JsonObject ticket, String data) {
        Matcher m = Pattern.compile("obj(\\d+)_attr(\\d+)=([^&]*)").matcher(data);
        List<Object[]> updates = new ArrayList<>();
        while (m.find()) {
            JsonObject field = find(t.fields, "id", m.group(2));
            if (field == null || !str(field, "objectId").equals(m.group(1))) return "Unknown field " + m.group(2) + " of object " + m.group(1);
            updates.add(new Object[] {m.group(1), str(field, "columnName"), m.group(3)});
        }
        for (Object[] u : updates) {
            JsonObject row = t.valueRow(ticket, (String) u[0]);
            row.addProperty((String) u[1], (String) u[2]);
            row.addProperty("lastModificationTime", now());
        }
        return null;
    }

    static Object disposeAndOrder(Req r) {
        Map<String, String> p = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : r.json().getAsJsonObject().entrySet())
            p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        JsonObject result = dispose(r, p);
        if (!str(result, "status").equals("Success")) return result;
        JsonObject ticket = r.tenant.ticket(p.getOrDefault("task_id", ""));
        if (ticket == null) ticket = r.tenant.ticket(p.getOrDefault("ticket_id", ""));
        if (!p.getOrDefault("order_info", "").isBlank()) {
            JsonElement info;
            try { info = StubServer.GSON.fromJson(p.get("order_info"), JsonElement.class); } catch (JsonParseException e) { info = null; }
            r.tenant.orders.add(obj("orderId", ++r.tenant.seq, "enquiryId", ++r.tenant.seq, "ticketId", str(ticket, "ticketNumber"), "employeeId", id(r),
                    "customerId", str(ticket, "mappedCustomerId"), "orderInfo", info != null ? info : p.get("order_info"), "products", new JsonArray(), "createDate", now()));
        }
        addAttachments(ticket, p.getOrDefault("attached_images", ""));
        return result;
    }

    static Object reassignment(Req r) {
        JsonObject b = r.json().getAsJsonObject(), ticket = r.tenant.ticket(str(b, "ticketId"));
        if (ticket == null) return obj("status", "Failed", "reAssignmentEmployee", null);
        JsonObject rules = r.tenant.cfg("reassignment").getAsJsonObject();
        String rule = str(rules, str(b, "followUpDisposition").trim());
        JsonObject to = rule.equals("parent") ? r.tenant.employee(str(r.emp, "parentEmpId")) : rule.isEmpty() ? null : r.tenant.employee(rule);
        return obj("status", "Success", "reAssignmentEmployee", to == null ? null : obj("id", str(to, "id"), "name", str(to, "name")));
    }

    // ---- product of a ticket -------------------------------------------------------------------------------

    static JsonObject setProduct(Req r, JsonObject ticket, JsonObject product) {
        ticket.addProperty("productId", product.get("serverId").getAsLong());
        JsonObject row = r.tenant.valueRow(ticket, str(r.tenant.partnerResource, "MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID"));
        row.addProperty("attr1", str(product, "name"));
        row.addProperty("attr5", str(product, "skuCode"));
        row.addProperty("attr11", str(product, "warrantyDays"));
        row.addProperty("lastModificationTime", now());
        touch(ticket);
        return row;
    }

    static Object updateProduct(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("task_id")), product = r.tenant.product(r.q("product_id"));
        if (!isMine(r, ticket)) return disposeResult("Failed", "Ticket not found", null);
        if (product == null) return disposeResult("Failed", "Product " + r.q("product_id") + " not found", ticket);
        boolean skip = r.q("skip_validation_on").equalsIgnoreCase("true") || r.q("skip_validation_on").equals("1");
        if (!skip && !str(product, "productType").equals("FERT")) return disposeResult("Failed", str(product, "name") + " is not a finished product", ticket);
        String old = str(r.tenant.product(str(ticket, "productId")), "name");
        setProduct(r, ticket, product);
        r.tenant.history(ticket, str(ticket, "subStatus"), str(ticket, "subStatus"), "Product changed from " + old + " to " + str(product, "name"), r.emp);
        return disposeResult("Success", "Product updated", ticket);
    }

    static Object updateTaskAndAssociateObjects(Req r) {
        JsonObject b = r.json().getAsJsonObject(), ticket = r.tenant.ticket(str(b, "ticketId"));
        if (!isMine(r, ticket)) return obj("status", "Failed", "message", "Ticket not found");
        JsonObject row = r.tenant.valueRow(ticket, str(r.tenant.partnerResource, "MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID"));
        if (!str(b, "productId").isEmpty()) {
            JsonObject product = r.tenant.product(str(b, "productId"));
            if (product == null) return obj("status", "Failed", "message", "Product " + str(b, "productId") + " not found");
            row = setProduct(r, ticket, product);
        }
        if (!str(b, "dateOfPurchase").isEmpty()) row.addProperty("attr22", str(b, "dateOfPurchase"));
        if (!str(b, "manufactureYearMonth").isEmpty()) {
            ticket.addProperty("_mfg", str(b, "manufactureYearMonth"));
            String qrObject = str(r.tenant.partnerResource, "MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID");
            r.tenant.valueRow(ticket, qrObject).addProperty("attr4", str(b, "manufactureYearMonth"));
        }
        touch(ticket);
        return obj("status", "Success", "message", "Ticket " + str(ticket, "ticketNumber") + " updated");
    }

    // ---- OTP and feedback ----------------------------------------------------------------------------------

    /** get-otp and resend-otp: a new OTP pair for the ticket, replacing any earlier one. */
    static Object otp(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("task_id"));
        if (!isMine(r, ticket)) return obj("result", "failure", "reason", "Ticket not found", "otp", null, "secondaryOtp", null);
        String phone = r.q("customer_phone").isBlank() ? str(find(r.tenant.customers, "serverId", str(ticket, "mappedCustomerId")), "mobileNo") : r.q("customer_phone");
        JsonObject otp = obj("otp", Store.digits(6), "secondaryOtp", Store.digits(6), "phone", phone, "issuedAt", now());
        r.tenant.otps.put(str(ticket, "serverId"), otp);
        String masked = phone.length() > 4 ? "******" + phone.substring(phone.length() - 4) : phone;
        // the text message to the customer, as the SMS gateway would carry it
        System.out.println("SMS to " + masked + ": OTP " + str(otp, "otp") + " for ticket " + str(ticket, "ticketNumber"));
        return obj("result", "success", "reason", "OTP sent to " + masked, "otp", str(otp, "otp"), "secondaryOtp", str(otp, "secondaryOtp"));
    }

    static Object verifyOtp(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("task_id")), otp = ticket == null ? null : r.tenant.otps.get(str(ticket, "serverId"));
        if (otp == null) return obj("status", "Failed", "reason", "No OTP issued for this ticket", "response", obj("rating", 0));
        if (!r.q("otp").equals(str(otp, "otp")) && !r.q("otp").equals(str(otp, "secondaryOtp")))
            return obj("status", "Failed", "reason", "Invalid OTP", "response", obj("rating", 0));
        r.tenant.otps.remove(str(ticket, "serverId"));
        ticket.addProperty("_otpVerified", now());
        r.tenant.history(ticket, str(ticket, "subStatus"), str(ticket, "subStatus"), "Customer OTP verified", r.emp);
        return obj("status", "Success", "reason", "OTP verified", "response", obj("rating", (int) num(ticket, "_rating")));
    }

    static Object customerFeedback(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("ticket_id"));
        if (ticket == null) return obj("status", "Failed", "reason", "Ticket not found");
        int star;
        try { star = Integer.parseInt(r.q("star")); } catch (NumberFormatException e) { star = 0; }
        if (star < 1 || star > 5) return obj("status", "Failed", "reason", "Rating must be 1 to 5");
        ticket.addProperty("_rating", star);
        r.tenant.feedback.add(obj("ticketId", str(ticket, "ticketNumber"), "star", star, "feedback", r.q("feedback"), "eid", r.q("eid"), "by", id(r), "time", now()));
        return obj("status", "Success", "reason", "Feedback saved");
    }

    static Object feedbackLink(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("task_id"));
        if (ticket == null) return obj("status", "Failed", "reason", "Ticket not found", "response", null);
        String token = Store.token(12);
        r.tenant.feedbackLinks.put(token, ticket);
        // the app prefixes "https://" and opens only a portal link
        return obj("status", "Success", "reason", "", "response", obj("feedbackLink", r.tenantKey + ".serviceportal.example/feedback/" + token));
    }

    // ---- prices --------------------------------------------------------------------------------------------

    static boolean inWarranty(String s) {
        String w = s.trim().toLowerCase();
        return w.startsWith("in warranty") || w.equals("iw") || w.equals("in_warranty") || w.equals("inwarranty");
    }

    static Object rateCalculation(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        double rate = 0, tax = 0;
        boolean taxDefined = false;
        for (JsonElement e : b.getAsJsonArray("productDetailList")) {
            JsonObject d = e.getAsJsonObject(), p = r.tenant.product(str(d, "productId"));
            if (p == null) return Reply.error(400, "Unknown product " + str(d, "productId"));
            if (str(d, "focProduct").equals("true")) continue;
            double line = num(p, "rate") * num(d, "qty");
            rate += line;
            tax += line * num(p, "taxPercentage") / 100;
            taxDefined |= p.has("taxPercentage");
        }
        double charges = num(b, "charges"), discount = num(b, "discount");
        return obj("CHARGES", Math.round(charges), "ORDER_RATE", Math.round(rate + tax + charges - discount), "PRODUCT_TAX", Math.round(tax),
                "PRODUCT_RATE", fmt(rate), "IS_TAX_DEFINED", String.valueOf(taxDefined));
    }

    static double serviceChargeOf(Req r, JsonObject ticket, String warranty) {
        return inWarranty(warranty) ? 0 : num(r.tenant.product(str(ticket, "productId")), "serviceCharge");
    }

    static Object estimatePrice(Req r) {
        JsonObject b = r.json().getAsJsonObject(), ticket = r.tenant.ticket(str(b, "ticketId"));
        if (ticket == null) return obj("status", "Failed", "message", "Ticket not found", "estimatePrice", null);
        boolean covered = inWarranty(str(b, "warrantyStatus")) && str(b, "proofOfPurchase").equals("true");
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement e : b.getAsJsonArray("productDetails")) {
            JsonObject d = e.getAsJsonObject(), p = r.tenant.product(str(d, "productId"));
            if (p == null) return obj("status", "Failed", "message", "Unknown product " + str(d, "productId"), "estimatePrice", null);
            double without = covered || str(d, "focProduct").equals("true") ? 0 : num(p, "rate") * num(d, "qty");
            double with = Math.round(without * (100 + num(p, "taxPercentage"))) / 100.0;
            total += with;
            lines.add(obj("productId", str(p, "serverId"), "name", str(p, "name"), "quantity", (int) num(d, "qty"), "price", num(p, "rate"),
                    "priceWithoutTax", without, "priceWithTax", with, "taxPercentage", num(p, "taxPercentage")));
        }
        double service = serviceChargeOf(r, ticket, str(b, "warrantyStatus")) * (100 - num(b, "serviceChargeDiscountPercentage")) / 100 + num(b, "additionalCharge");
        total = Math.round(total * 100) / 100.0;
        return obj("status", "Success", "message", "", "estimatePrice", obj("total", total, "sparePartProducts", lines,
                "serviceCharge", fmt(service), "totalPlusServiceCharge", fmt(total + service)));
    }

    static Object serviceCharge(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("task_id"));
        if (ticket == null) return obj("status", "Failed", "reason", "Ticket not found", "response", null);
        return obj("status", "Success", "reason", "", "response",
                obj("callType", str(ticket, "taskType"), "serviceCharge", (int) serviceChargeOf(r, ticket, r.q("new_warranty_status"))));
    }

    // ---- product data ----------------------------------------------------------------------------------------

    static Object extraFields(Req r) {
        JsonObject p = r.tenant.productBySku(r.q("skuCode"));
        if (p == null) return obj("status", "Failed", "message", "Product " + r.q("skuCode") + " not found", "productExtraFieldMap", null);
        JsonObject map = new JsonObject();
        for (int i = 1; i <= 20; i++) map.addProperty("extraField" + i, "");
        if (p.has("extraFields")) p.getAsJsonObject("extraFields").entrySet().forEach(e -> map.add(e.getKey(), e.getValue()));
        return obj("status", "Success", "message", "", "productExtraFieldMap", map);
    }

    static Object serialValidation(Req r) {
        JsonObject p = r.tenant.productBySku(r.q("product_id"));
        if (p == null) p = r.tenant.product(r.q("product_id"));
        String sku = str(p, "skuCode"), unique = r.q("unique_id");
        JsonObject s = null;
        for (JsonObject c : filter(r.tenant.serials, c -> str(c, "productSku").equals(sku)))
            if (str(c, "uniqueId").equalsIgnoreCase(unique) || str(c, "serialNumber").equalsIgnoreCase(unique)) s = c;
        String msg = p == null ? "Product " + r.q("product_id") + " not found"
                : s == null ? "Serial number " + unique + " not found for " + str(p, "name")
                : !r.q("short_code").isEmpty() && !r.q("short_code").equalsIgnoreCase(str(s, "shortCode")) ? "Short code does not match the serial number"
                : !r.q("vendor_id").isEmpty() && !r.q("vendor_id").equalsIgnoreCase(str(s, "vendorId")) ? "Vendor id does not match the serial number"
                : !r.q("mfg").isEmpty() && !r.q("mfg").equals(mmyy(str(s, "mfg"))) ? "Manufacture date does not match the serial number" : null;
        if (msg != null) return obj("STATUS", "false", "MESSAGE", msg);
        return obj("SHORT_CODE", str(s, "shortCode"), "MFG", mmyy(str(s, "mfg")), "VENDOR_ID", str(s, "vendorId"), "UNIQUE_ID", str(s, "uniqueId"),
                "SERIAL_NUMBER", str(s, "serialNumber"), "STATUS", "true", "MESSAGE", "Valid serial number");
    }

    /** The seed's serials carry the manufacture month as YYMM (as in the serial number); the app reads and sends MMYY. */
    static String mmyy(String yymm) { return yymm.length() == 4 ? yymm.substring(2) + yymm.substring(0, 2) : yymm; }

    static Object shortCodes(Req r) {
        JsonObject p = r.tenant.productBySku(r.q("product_id"));
        if (p == null) p = r.tenant.product(r.q("product_id"));
        if (p == null) return obj("SHORT_CODE_LIST", List.of(), "STATUS", "false", "MESSAGE", "Product " + r.q("product_id") + " not found");
        String sku = str(p, "skuCode");
        Set<String> codes = new java.util.TreeSet<>();
        filter(r.tenant.serials, s -> str(s, "productSku").equals(sku)).forEach(s -> codes.add(str(s, "shortCode")));
        return obj("SHORT_CODE_LIST", codes, "STATUS", "true", "MESSAGE", "");
    }

    static Object productManuals(Req r) {
        JsonArray out = pub(filter(r.tenant.manuals, m -> str(m, "productId").equals(r.q("productId"))));
        for (JsonElement e : out) e.getAsJsonObject().addProperty("attachment", r.base() + "/manuals/" + str(e.getAsJsonObject(), "id") + ".pdf");
        return obj("status", "Success", "message", out.size() == 0 ? "No manuals for this product" : "", "productManuals", out);
    }

    // ---- AMC ------------------------------------------------------------------------------------------------

    static Object sellAmc(Req r) {
        JsonObject b = r.json().getAsJsonObject(), c = find(r.tenant.amc, "id", str(b, "employeeAMCContractId"));
        if (c == null || !str(c, "contractId").equals(str(b, "amcContractId"))) return obj("status", "Failed", "message", "AMC contract not found");
        JsonObject ticket = r.tenant.ticket(str(b, "ticketId"));
        if (ticket == null) return obj("status", "Failed", "message", "Ticket not found");
        if (num(c, "soldQuantity") >= num(c, "quantity")) return obj("status", "Failed", "message", "No contracts of this AMC left");
        c.addProperty("soldQuantity", (long) num(c, "soldQuantity") + 1);
        c.getAsJsonObject("contract").addProperty("soldQuantity", (long) num(c.getAsJsonObject("contract"), "soldQuantity") + 1);
        String name = str(c.getAsJsonObject("contract"), "name");
        r.tenant.amcSales.add(obj("id", ++r.tenant.seq, "employeeAMCContractId", c.get("id"), "ticketId", str(ticket, "ticketNumber"),
                "productIds", b.get("productId"), "employeeId", id(r), "date", now()));
        r.tenant.history(ticket, str(ticket, "subStatus"), str(ticket, "subStatus"), "AMC sold: " + name, r.emp);
        return obj("status", "Success", "message", "AMC contract " + name + " sold");
    }

    // ---- orders, spare requests, internal orders, stand-by stock --------------------------------------------

    /** The customer's order of the used spares: one per ticket; deducts the technician's stock; writes an invoice. */
    static Object addUpdateOrder(Req r) {
        JsonObject b = r.json().getAsJsonObject(), info = b.getAsJsonObject("order_info");
        JsonObject ticket = r.tenant.ticket(str(info, "ticket_id"));
        if (ticket == null) return obj("status", "error", "message", "Ticket not found");
        if (!filter(r.tenant.orders, o -> str(o, "ticketId").equals(str(ticket, "ticketNumber"))).isEmpty())
            return obj("status", "error", "message", "Order already created for Ticket:" + str(ticket, "ticketNumber"));
        List<Object[]> deductions = new ArrayList<>();
        double total = 0;
        JsonArray lines = b.has("product_details") ? b.getAsJsonArray("product_details") : new JsonArray();
        for (JsonElement e : lines) {
            JsonObject d = e.getAsJsonObject(), p = r.tenant.productBySku(str(d, "sku_code"));
            if (p == null) return obj("status", "error", "message", "Unknown product " + str(d, "sku_code"));
            total += num(d, "rate") * num(d, "quantity");
            JsonObject s = null;
            for (JsonObject x : filter(r.tenant.stock, y -> List.of(id(r), asc(r)).contains(str(y, "employeeId")) && str(y, "productId").equals(str(p, "serverId")))) s = x;
            if (str(b, "deductStock").equals("true")) {
                if (s == null || num(s, "stock") < num(d, "quantity")) return obj("status", "error", "message", "Not enough stock of " + str(p, "name"));
                deductions.add(new Object[] {s, num(d, "quantity")});
            }
        }
        for (Object[] d : deductions) {
            JsonObject s = (JsonObject) d[0];
            s.addProperty("stock", (long) (num(s, "stock") - (double) d[1]));
            touch(s);
        }
        JsonObject cust = find(r.tenant.customers, "serverId", str(ticket, "mappedCustomerId"));
        long orderId = ++r.tenant.seq, enquiryId = ++r.tenant.seq;
        String invoice = null;
        if (str(b, "generateInvoice").equals("true")) invoice = Web.invoice(r, orderId, ticket, cust, lines, total);
        r.tenant.orders.add(obj("orderId", orderId, "enquiryId", enquiryId, "ticketId", str(ticket, "ticketNumber"), "employeeId", id(r),
                "customerId", str(ticket, "mappedCustomerId"), "orderInfo", info, "products", lines, "total", total, "invoiceUrl", invoice, "createDate", now()));
        r.tenant.history(ticket, str(ticket, "subStatus"), str(ticket, "subStatus"), "Order " + orderId + " placed (" + lines.size() + " items)", r.emp);
        return obj("status", "Success", "message", "Order is Placed Successfully", "Order", obj("result", true, "order_id", orderId,
                "customer_id", ticket.get("mappedCustomerId"), "enquiry_id", enquiryId, "action", "C", "action_event", "ORDER_CREATED"));
    }

    /** The technician's orders, one row per product, optionally between startDate and endDate (yyyy-MM-dd). */
    static Object orderedSpareParts(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        String from = str(b, "startDate"), to = str(b, "endDate");
        JsonArray out = new JsonArray();
        for (JsonObject o : filter(r.tenant.orders, o -> str(o, "employeeId").equals(id(r)))) {
            String day = str(o, "createDate").substring(0, 10);
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            JsonObject ticket = r.tenant.ticket(str(o, "ticketId")), c = find(r.tenant.customers, "serverId", str(ticket, "mappedCustomerId"));
            for (JsonElement e : o.getAsJsonArray("products")) {
                JsonObject d = e.getAsJsonObject();
                out.add(obj("ticketId", str(o, "ticketId"), "enquiryId", o.get("enquiryId"), "customerName", str(c, "name"), "customerPhone", str(c, "mobileNo"),
                        "customerEmail", str(c, "emailId"), "invoiceUrl", o.get("invoiceUrl"), "productName", str(d, "product_name"),
                        "productQuantity", num(d, "quantity"), "productRate", num(d, "rate"), "productAmt", num(d, "quantity") * num(d, "rate")));
            }
        }
        return obj("status", "Success", "message", "", "SparePartOrderDetails", out);
    }

    static Object spareRequest(Req r) {
        JsonArray in = r.json().getAsJsonArray(), out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject d = e.getAsJsonObject();
            if (r.tenant.product(str(d, "productId")) == null) return obj("status", "Failed", "SPARE_REQUESTED", null);
            if (r.tenant.ticket(str(d, "ticketNumber")) == null) return obj("status", "Failed", "SPARE_REQUESTED", null);
        }
        for (JsonElement e : in) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = obj("cmId", r.emp.get("cmId"), "creator_id", (long) num(r.emp, "id"), "id", ++r.tenant.seq, "productId", (long) num(d, "productId"),
                    "qunatity", (long) num(d, "qunatity"), "status", "REQUESTED", "ticketNumber", str(d, "ticketNumber"));
            out.add(row);
            JsonObject stored = row.deepCopy();
            stored.addProperty("_remarks", str(d, "remarks"));
            stored.addProperty("_date", now());
            r.tenant.spareRequests.add(stored);
        }
        return obj("status", "Success", "SPARE_REQUESTED", out);
    }

    static Object spareRequestStatus(Req r) {
        JsonObject ticket = r.tenant.ticket(r.group(1));
        if (ticket == null) return obj("status", "Failed", "message", "Ticket not found", "spareRequestedOrderInfo", obj("sparePartList", List.of()));
        JsonArray list = new JsonArray();
        for (JsonObject s : filter(r.tenant.spareRequests, s -> str(s, "ticketNumber").equals(str(ticket, "ticketNumber")))) {
            JsonObject p = r.tenant.product(str(s, "productId"));
            list.add(obj("status", str(s, "status"), "remarks", str(s, "_remarks"), "detailedMsg", "Requested " + str(s, "qunatity") + " on " + str(s, "_date"),
                    "productNameSku", str(p, "name") + " (" + str(p, "skuCode") + ")", "spareId", s.get("id")));
        }
        for (JsonObject o : filter(r.tenant.internalOrders, x -> str(x, "ticketId").equals(str(ticket, "ticketNumber")) || str(x, "ticketId").equals(str(ticket, "serverId"))))
            list.add(obj("status", str(o, "status"), "remarks", str(o, "remarks"), "detailedMsg", "Internal order " + str(o, "serverId") + " (" + str(o, "orderType") + ")",
                    "productNameSku", str(o, "serializeProductStr"), "spareId", o.get("serverId")));
        return obj("status", "Success", "message", list.size() == 0 ? "No spare part requests for this ticket" : "",
                "spareRequestedOrderInfo", obj("sparePartList", list));
    }

    static Object internalOrder(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        if (r.tenant.ticket(str(b, "ticketId")) == null) return obj("status", "Failed", "message", "Ticket not found", "INTERNALORDER", null);
        JsonArray serialized;
        try { serialized = StubServer.GSON.fromJson(str(b, "serializeProductStr"), JsonArray.class); } catch (RuntimeException e) { serialized = null; }
        JsonObject order = obj("ascCreatorId", (long) num(r.emp, "parentEmpId"), "assginedToId", (long) num(b, "assignedToId"), "cmId", r.emp.get("cmId"),
                "creatorId", (long) num(r.emp, "id"), "orderInfo", new JsonObject(), "orderInfoStr", "", "orderType", str(b, "orderType"),
                "productValue", (long) num(b, "productValue"), "quantity", (long) num(b, "quantity"), "remarks", str(b, "remarks"),
                "serializeProductList", serialized == null ? new JsonArray() : serialized, "serializeProductStr", str(b, "serializeProductStr"),
                "serverId", ++r.tenant.seq, "status", str(b, "status").isEmpty() ? "OPEN" : str(b, "status"), "ticketId", str(b, "ticketId"));
        r.tenant.internalOrders.add(order);
        return obj("status", "Success", "message", "Internal order " + str(order, "serverId") + " created", "INTERNALORDER", order);
    }

    static Object standByStock(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : filter(r.tenant.standBy, s -> str(s, "assignedTo").equals(id(r)))) {
            JsonObject p = r.tenant.product(str(s, "productId"));
            out.add(obj("name", str(p, "name"), "productId", s.get("productId"), "skuCode", str(p, "skuCode"), "stock", s.get("stock")));
        }
        return obj("STAND_BY_STOCK", out);
    }

    /** Gives one stand-by unit of the ticket's product from the technician's stand-by stock. */
    static Object standByDeduction(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("ticket_id"));
        if (!isMine(r, ticket)) return obj("status", "Failed", "message", "Ticket not found");
        JsonObject s = null;
        for (JsonObject c : filter(r.tenant.standBy, x -> str(x, "assignedTo").equals(id(r)) && str(x, "productId").equals(str(ticket, "productId"))))
            if (num(c, "stock") > 0) s = c;
        if (s == null) return obj("status", "Failed", "message", "No stand-by unit of " + str(r.tenant.product(str(ticket, "productId")), "name") + " in your stock");
        s.addProperty("stock", (long) num(s, "stock") - 1);
        JsonObject allocated = obj("id", ++r.tenant.seq, "godownId", s.get("godownId"), "productId", s.get("productId"), "stock", 1, "cmId", r.emp.get("cmId"),
                "status", "ALLOCATED", "assignedTo", (long) num(r.emp, "id"));
        ticket.add("_standBy", allocated);
        r.tenant.history(ticket, str(ticket, "subStatus"), str(ticket, "subStatus"), "Stand-by unit allocated", r.emp);
        return obj("status", "Success", "message", "Stand-by unit allocated", "allocatedStandByStock", allocated);
    }

    // ---- spare QR history, drafts, attachments ----------------------------------------------------------------

    static Object saveQrHistory(Req r) {
        int saved = 0, used = 0;
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            if (find(r.tenant.qrHistory, "qrValue", str(q, "qrValue")) != null) { used++; continue; }
            q.addProperty("id", ++r.tenant.seq);
            r.tenant.qrHistory.add(q);
            saved++;
        }
        return obj("status", "Success", "message", "Saved " + saved + " QR values" + (used > 0 ? ", " + used + " already used" : ""));
    }

    static Object checkQrHistory(Req r) {
        String qr = str(r.json().getAsJsonObject(), "qrValue");
        List<JsonObject> found = filter(r.tenant.qrHistory, q -> str(q, "qrValue").equals(qr));
        return obj("status", "Success", "message", found.isEmpty() ? "Data Not Found" : "Data Already Exists", "spareQrHistory", found);
    }

    /** Drafts per ticket number; a draft replaces the one of the same formKey. */
    static Object saveDrafts(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        String ticketId = str(b, "ticketId");
        if (r.tenant.ticket(ticketId) == null) return obj("status", "Failed", "message", "Ticket not found", "drafts", null);
        JsonArray drafts = r.tenant.drafts.computeIfAbsent(ticketId, k -> new JsonArray());
        for (JsonElement e : b.getAsJsonArray("drafts")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject old = find(drafts, "formKey", str(d, "formKey"));
            if (old != null) drafts.remove(old);
            d.addProperty("id", ++r.tenant.seq);
            d.addProperty("empId", (long) num(r.emp, "id"));
            d.addProperty("cmId", str(r.emp, "cmId"));
            d.addProperty("ticketId", ticketId);
            d.addProperty("syncedToServer", true);
            d.addProperty("lastModificationDate", now());
            drafts.add(d);
        }
        return obj("status", "Success", "message", "Drafts saved", "drafts", drafts);
    }

    static void addAttachments(JsonObject ticket, String urls) {
        if (ticket == null) return;
        List<String> list = new ArrayList<>(List.of(str(ticket, "_attachments").split(",")));
        for (String u : urls.split(",")) if (!u.isBlank() && !u.equals("null") && !list.contains(u.trim())) list.add(u.trim());
        list.removeIf(String::isBlank);
        ticket.addProperty("_attachments", String.join(",", list));
    }

    static Object ticketAttachment(Req r) {
        JsonObject ticket = r.tenant.ticket(r.q("ticket_id"));
        if (ticket == null || r.q("attached_url").isBlank()) return obj("TICKET_ATTACHMENT", false);
        addAttachments(ticket, r.q("attached_url"));
        return obj("TICKET_ATTACHMENT", true);
    }
}
