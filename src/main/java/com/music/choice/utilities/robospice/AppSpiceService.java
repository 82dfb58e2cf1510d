/*
 * Configures the RoboSpice service that runs the app's HTTP requests. It supplies a cache that
 * persists results as JSON through Gson, a RestTemplate with 20-second timeouts, and a worker
 * thread count read from a resource. The superclass constructor calls createDefaultRestTemplate
 * once and hands that template to any SpringAndroidSpiceRequest that has none.
 */
package com.music.choice.utilities.robospice;

import android.app.Application;

import com.music.choice.R;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.springandroid.json.gson.GsonObjectPersisterFactory;

import java.util.List;

import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Implementation of SpringAndroidCustomSpiceService must declare this service in Manifest
 */
public class AppSpiceService extends SpringAndroidCustomSpiceService{

    @Override
    public CacheManager createCacheManager(Application application) throws CacheCreationException {
        CacheManager cacheManager = new CacheManager();


        // Registering the Gson persister lets the cache manager store and reload request results
        // as JSON, using this application's context.
        GsonObjectPersisterFactory gsonObjectPersisterFactory = new GsonObjectPersisterFactory(application);
        cacheManager.addPersister(gsonObjectPersisterFactory);

        return cacheManager;
    }

    @Override
    public RestTemplate createDefaultRestTemplate() {
        // This runs from the superclass constructor, so it must not depend on instance fields of
        // this class; it uses none.
        RestTemplate restTemplate = instantiateDefaultRestTemplate();

        StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
        GsonHttpMessageConverter gsonHttpMessageConverter = new GsonHttpMessageConverter();
        BitmapHttpMessageConverter bitmapHttpMessageConverter = new BitmapHttpMessageConverter();
        List<HttpMessageConverter<?>> listHttpMessageConverters = restTemplate.getMessageConverters();

        // These converters go after those the template already holds, and Spring tries converters
        // in list order. Among these three, Gson therefore gets the first chance at any type it
        // can read, ahead of the bitmap and string converters.
        listHttpMessageConverters.add(gsonHttpMessageConverter);
        listHttpMessageConverters.add(bitmapHttpMessageConverter);
        listHttpMessageConverters.add(stringHttpMessageConverter);
        restTemplate.setMessageConverters(listHttpMessageConverters);

        return restTemplate;
    }

    public static RestTemplate instantiateDefaultRestTemplate() {
        HttpComponentsClientHttpRequestFactory httpRequestFactory = new HttpComponentsClientHttpRequestFactory();

        // Both timeouts are 20000 milliseconds; the long constants are narrowed to int for the
        // factory setters.
        httpRequestFactory.setReadTimeout((int) RequestConstants.DEFAULT_READ_TIMEOUT);
        httpRequestFactory.setConnectTimeout((int) RequestConstants.DEFAULT_CONNECT_TIMEOUT);

        RestTemplate restTemplate = new RestTemplate(httpRequestFactory);

        return restTemplate;
    }

    @Override
    public int getThreadCount() {
        // The worker thread count comes from the spice_thread_count integer resource rather than a
        // constant.
        return getResources().getInteger(R.integer.spice_thread_count);
    }
}
