// Stand-in API server: the endpoints of one part of the app.
package stubserver;

class AuthApi {
    static void register(ApiServer s) {
    }
}
