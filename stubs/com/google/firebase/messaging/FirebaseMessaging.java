// Stand-in for Firebase Cloud Messaging, Google's service: there is no server here, so it only
// keeps the set of topics subscribed (getSubscribedTopics is the stand-in's own, to show it).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task<>();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return new Task<>();
    }

    public Set<String> getSubscribedTopics() {
        return topics;
    }
}
