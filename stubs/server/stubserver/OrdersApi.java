// Stand-in API server: the endpoints of one part of the app.
package stubserver;

class OrdersApi {
    static void register(ApiServer s) {
    }
}
