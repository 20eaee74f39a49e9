// Stands in for the store backend: an error answer, sent as {success: false, message, error{code, message}}.
package backend;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final JsonObject data;

    ApiError(int status, String message) {
        this(status, message, null);
    }

    ApiError(int status, String message, JsonObject data) {
        super(message);
        this.status = status;
        this.data = data;
    }
}
