/*
 * Loads a word list from a raw resource into a character trie once per instance, then reports
 * whether a text contains any listed word. The whole file is read in the constructor, so create
 * one instance and reuse it. A read failure leaves whatever words were loaded before the error.
 */
package com.calrilin.company.utils.filter;

import com.blankj.utilcode.util.Utils;
import com.calrilin.company.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * 敏感词过滤（DFA）：词表为 res/raw/sensitive_words.txt，每行一个词
 */
public class SensitiveWordFilter {
    private static class Node {
        Map<Character, Node> next = new HashMap<>();
        boolean end;
    }

    private Node root = new Node();

    public SensitiveWordFilter() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getResources().openRawResource(R.raw.sensitive_words), "UTF-8"))) {
            String word;
            while ((word = reader.readLine()) != null) {
                Node node = root;
                // Leading and trailing spaces are trimmed, and words sharing a prefix share nodes.
                for (char c : word.trim().toCharArray()) {
                    Node child = node.next.get(c);
                    if (child == null) {
                        child = new Node();
                        node.next.put(c, child);
                    }
                    node = child;
                }
                // An empty or blank line ends at root, which is never marked, so it cannot match
                // every text.
                node.end = node != root;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when txt contains any listed word. matchType 1 (shortest) and 2 (longest match) give
     * the same answer here, since any match is enough.
     */
    public boolean isContaintSensitiveWord(String txt, int matchType) {
        // Starts a walk from every position. For "xab" with "ab" listed, start 0 fails at 'x',
        // while start 1 reaches the end node at 'b' and returns true. Each walk goes no deeper
        // than the longest word.
        for (int i = 0; i < txt.length(); i++) {
            Node node = root;
            for (int j = i; j < txt.length(); j++) {
                node = node.next.get(txt.charAt(j));
                if (node == null) break;
                if (node.end) return true;
            }
        }
        return false;
    }
}
