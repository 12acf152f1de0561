// Stand-in API server: the endpoints of one part of the app.
package stubserver;

class Mine8Api {
    static void register(ApiServer s) {
    }
}
