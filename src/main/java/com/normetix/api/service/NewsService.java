package com.normetix.api.service;

public interface NewsService {
}
