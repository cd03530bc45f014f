/*
 * Resolves a RouteRequest to a host and IP from configured primary or backup host lists, after
 * first recording any failure of the previous route in blacklists. applyConfig must run first. It
 * fills the host lists and creates one HostGroup per host; each group lazily loads its IP records
 * from IpRecordStore, groups them, and picks one record at random per group. resolve tries an
 * HTTP/3 pass with FallbackFilter, then a pass with DefaultFilter, then a random unfiltered pick,
 * and disables itself when all three give nothing.
 */
package net.httpdns;

import com.amap.api.col._3l.b4_2;

import dnsrecord.IpRecord;
import dnsrecord.IpRecordStore;

import dnssettings.DnsSettings;

import app.netstatus.NetworkSpeedComparator;

import request.RequestError;

import route.RouteRequest;
import route.RouteResolver;

import app.util.CommonUtils;

import v4.HttpDnsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class HttpDnsCache implements RouteResolver {
    /**
     * Set when resolve finds no route; while it is set, resolve returns null at once. Only
     * applyConfig clears it.
     */
    public boolean disabled;
    /**
     * Set whenever a previous route's failure is recorded. Nothing in this class clears it, and
     * once it is set the random last-resort pick in resolve is skipped.
     */
    public boolean fallbackRequired;
    public boolean http3Enabled;
    public boolean ipv6Enabled;
    public ArrayList<String> primaryHosts;
    /**
     * Keyed by host and built from primaryHosts by buildGroups, so applyConfig always replaces the
     * two together.
     */
    public HashMap<String, HostGroup> primaryGroups;
    public ArrayList<String> backupHosts;
    public HashMap<String, HostGroup> backupGroups;
    public HttpDnsConfig config;
    /**
     * Per-instance blacklist for non-HTTP/3 failures; it is the only list whose entries the random
     * pick in resolve lifts.
     */
    public ExpiryCache blacklist = new ExpiryCache();

    public static class CandidateGroup {
        public final ArrayList<IpRecord> candidates;

        public CandidateGroup(String ip2, ArrayList<IpRecord> candidates) {
            this.candidates = candidates;
        }

        public IpRecord pickCandidate() {
            if (this.candidates == null || this.candidates.size() == 0) {
                return null;
            }
            // Uniform pick: with 3 records, Math.random()*3 lies in [0, 3) and the cast gives
            // index 0, 1 or 2.
            int index = (int) (Math.random() * this.candidates.size());
            return this.candidates.get(index);
        }
    }

    public static class HostGroup {
        public final String host;
        /**
         * Starts empty, so resolve keeps calling loadCandidates until the store yields records for
         * this host.
         */
        public ArrayList<CandidateGroup> candidates = new ArrayList<>();

        public interface FilterCallback {
            boolean accept(String str, RouteResult routeResult, RouteResult routeResult2);
        }

        public HostGroup(String host) {
            this.host = host;
        }

        public final void loadCandidates() {
            // Once records are loaded, the store is not read again for this HostGroup, so later
            // store changes are not seen.
            if (this.candidates != null && this.candidates.size() > 0) {
                return;
            }
            IpRecordStore store = IpRecordStore.instance;
            String host = this.host;
            store.ensureLoaded();
            List<IpRecord> candidates = store.records.get(host);
            if (candidates == null || candidates.size() <= 0) {
                candidates = null;
            }
            if (candidates != null && candidates.size() != 0) {
                HashMap<String, ArrayList<IpRecord>> groupMap = new HashMap<>();
                for (IpRecord candidate : candidates) {
                    String v4 = candidate.getIp();
                    if (v4 == null) {
                        continue;
                    }
                    // Records are grouped by b4_2.e(ip, host), the same value
                    // BlockChecker.buildKey uses, and records with a null ip or null key are
                    // dropped. Group order follows HashMap iteration and is not fixed.
                    String key = b4_2.e(v4, this.host);
                    if (key != null) {
                        ArrayList<IpRecord> group = groupMap.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                        }
                        group.add(candidate);
                        groupMap.put(key, group);
                    }
                }
                ArrayList<CandidateGroup> groups = new ArrayList<>();
                for (String ip2 : (Set<String>) groupMap.keySet()) {
                    ArrayList<IpRecord> candidates2 = groupMap.get(ip2);
                    groups.add(new CandidateGroup(ip2, candidates2));
                }
                this.candidates = groups;
            }
        }

        public RouteResult resolve(FilterCallback callback) {
            String str = this.host;
            RouteResult result = null;
            if (str != null && str.length() != 0) {
                // Only loading is locked; the loop below reads candidates without the lock.
                synchronized (this) {
                    if (this.candidates == null || this.candidates.size() == 0) {
                        loadCandidates();
                    }
                }
                if (this.candidates != null && this.candidates.size() > 0) {
                    for (CandidateGroup group : this.candidates) {
                        IpRecord candidate = group.pickCandidate();
                        String alias = this.host;
                        // One random record per group is offered together with the best route
                        // accepted so far. An accepted candidate replaces that best, so the result
                        // is the last one the callback accepted, or null if none was.
                        RouteResult current = new RouteResult(alias, alias, candidate.getIp(), candidate.getSni(), candidate.getExpiry());
                        String str2 = this.host;
                        if (callback.accept(str2, result, current)) {
                            result = current;
                        }
                    }
                    return result;
                }
                // With no records the callback is still asked, with a null candidate. If it
                // accepts, the route has the host but no IP, SNI or expiry.
                if (callback.accept(this.host, null, null)) {
                    String str3 = this.host;
                    result = new RouteResult(str3, str3, null, null, null);
                }
                return result;
            }
            return null;
        }
    }

    @Override // route.RouteResolver
    public RouteResult resolve(RouteRequest config, RequestError errorEvent, RouteResult fallbackResult) {
        RouteResult result;
        RouteResult result2 = null;
        if (this.disabled || config == null) {
            return null;
        }
        // The previous route failed, and its host and ip form the key it is blocked under. For
        // example, a timed-out HTTP/2 route lands in this.blacklist for blockSeconds and in
        // ipBlacklist for timeoutBlockSeconds. An HTTP/3 route with no response is blocked in
        // http3Blacklist for 86400 seconds.
        if (errorEvent != null && fallbackResult != null && fallbackResult.alias != null) {
            String key = BlockChecker.buildKey(fallbackResult.host, fallbackResult.ip);
            if (fallbackResult.isHttp3()) {
                if (!errorEvent.hasResponse() || errorEvent.isTimedOut()) {
                    this.fallbackRequired = true;
                    BlockChecker.http3Blacklist.blockFor(key, 86400);
                }
            } else {
                if (!errorEvent.hasResponse() || errorEvent.isTimedOut()) {
                    this.fallbackRequired = true;
                    CommonUtils.stringValueOrEmpty(fallbackResult.host);
                    CommonUtils.stringValueOrEmpty(fallbackResult.ip);
                    this.blacklist.blockFor(key, DnsSettings.current.blockSeconds);
                }
                if (errorEvent.isTimedOut()) {
                    this.fallbackRequired = true;
                    CommonUtils.stringValueOrEmpty(fallbackResult.host);
                    CommonUtils.stringValueOrEmpty(fallbackResult.ip);
                    BlockChecker.ipBlacklist.blockFor(key, DnsSettings.current.timeoutBlockSeconds);
                }
            }
        }
        // These lists are null until applyConfig has run, so iterating them before that throws
        // NullPointerException.
        ArrayList<String> hosts = config.backup ? this.backupHosts : this.primaryHosts;
        HashMap<String, HostGroup> groups = config.backup ? this.backupGroups : this.primaryGroups;
        if (this.http3Enabled && fallbackResult != null && fallbackResult.isHttp3()) {
            // Hosts are tried in list order, and the first host that yields a route ends the pass.
            for (String host : hosts) {
                HostGroup hostGroup = groups.get(host);
                if (hostGroup == null) {
                    continue;
                }
                result = hostGroup.resolve(new FallbackFilter(this));
                if (NetworkSpeedComparator.isFaster(result, result2)) {
                    result2 = result;
                }
                if (result2 != null) {
                    break;
                }
            }
            if (result2 != null) {
                // The HTTP/3 pass returns directly with its tag; the DefaultFilter pass below runs
                // only when this pass found nothing.
                result2.httpVersion = "http_version_3";
                return result2;
            }
        }
        for (String host : hosts) {
            HostGroup hostGroup2 = groups.get(host);
            if (hostGroup2 == null) {
                continue;
            }
            result = hostGroup2.resolve(new DefaultFilter(this));
            if (NetworkSpeedComparator.isFaster(result, result2)) {
                result2 = result;
            }
            if (result2 != null) {
                break;
            }
        }
        // Nothing passed the filters: take a random host and lift its block.
        if (result2 == null && !this.fallbackRequired && hosts.size() > 0) {
            // Reached only when both passes failed, no failure has been recorded yet and the list
            // is not empty. Host, group and record are each chosen at random, and no filter is
            // consulted.
            int index = (int) (Math.random() * hosts.size());
            String alias = hosts.get(index);
            HostGroup group = groups.get(alias);
            if (group != null) {
                if (group.host != null && group.host.length() != 0) {
                    if (group.candidates != null && group.candidates.size() > 0) {
                        int index2 = (int) (Math.random() * group.candidates.size());
                        IpRecord candidate = group.candidates.get(index2).pickCandidate();
                        result2 = new RouteResult(group.host, group.host, candidate.getIp(), candidate.getSni(), candidate.getExpiry());
                    } else {
                        result2 = new RouteResult(group.host, group.host, null, null, null);
                    }
                } else {
                    result2 = null;
                }
                if (result2 != null && result2.alias != null) {
                    String key2 = BlockChecker.buildKey(result2.host, result2.ip);
                    if (key2 != null && key2.length() != 0) {
                        // Only this instance's blacklist entry is removed; ipBlacklist and
                        // http3Blacklist keep theirs.
                        this.blacklist.records.remove(key2);
                    }
                }
            } else {
                result2 = null;
            }
        }
        if (result2 != null) {
            result2.httpVersion = "http_version_2";
            CommonUtils.stringValueOrEmpty(result2.host);
            CommonUtils.stringValueOrEmpty(result2.ip);
        } else {
            // With nothing found the cache turns itself off, so every later call returns null
            // until applyConfig runs again.
            this.disabled = true;
        }
        return result2;
    }

    @Override // route.RouteResolver
    public HttpDnsConfig getConfig() {
        // Null until applyConfig has been given a non-null config.
        return this.config;
    }

    public final HashMap<String, HostGroup> buildGroups(List<String> hosts) {
        HashMap<String, HostGroup> groups = new HashMap<>();
        // A host listed twice gets a single HostGroup, because the later put replaces the earlier,
        // while the list keeps both entries.
        for (int i = 0; i < hosts.size(); i++) {
            String host = hosts.get(i);
            groups.put(host, new HostGroup(host));
        }
        return groups;
    }

    public void applyConfig(HttpDnsConfig config) {
        if (config == null) {
            return;
        }
        this.config = config;
        this.disabled = false;
        this.http3Enabled = config.http3Enabled;
        // HTTP/3 stays off whatever the config says.
        this.http3Enabled = false;
        this.ipv6Enabled = config.ipv6Enabled;
        // Fresh lists are built, so a null list in the config becomes empty. The groups are
        // rebuilt, dropping loaded candidates, but the blacklists and fallbackRequired stay as
        // they were.
        ArrayList<String> hosts = new ArrayList<>();
        List<String> primary = config.primaryHosts;
        if (primary != null) {
            hosts.addAll(primary);
        }
        this.primaryHosts = hosts;
        this.primaryGroups = buildGroups(hosts);
        ArrayList<String> hosts2 = new ArrayList<>();
        List<String> backup = config.backupHosts;
        if (backup != null) {
            hosts2.addAll(backup);
        }
        this.backupHosts = hosts2;
        this.backupGroups = buildGroups(hosts2);
        CommonUtils.stringValueOrEmpty(hosts);
        CommonUtils.stringValueOrEmpty(hosts2);
    }
}
